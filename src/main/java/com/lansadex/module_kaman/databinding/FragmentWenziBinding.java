/*
 * Inflates or wraps the fragment_wenzi layout and exposes its button, text field and size list as
 * typed fields. inflate creates the tree and passes it to bind. bind checks the three views in a
 * fixed order and throws a NullPointerException naming the first missing id.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lansadex.module_kaman.R;

/**
 * Binds R.layout.fragment_wenzi: the text, its sizes and the add button.
 */
public final class FragmentWenziBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnAdd;

  @NonNull
  public final EditText etText;

  @NonNull
  public final RecyclerView rvSize;

  private FragmentWenziBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnAdd,
      @NonNull EditText etText, @NonNull RecyclerView rvSize) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etText = etText;
    this.rvSize = rvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWenziBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent or layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWenziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attaching, if
    // asked, is done next.
    View root = inflater.inflate(R.layout.fragment_wenzi, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWenziBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on failure it names the view that was missing.
    int id;
    missingId: {
      // Checks run btnAdd, etText, rvSize; a layout with the button but without both others
      // reports etText.
      id = R.id.btnAdd;
      ShapeButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rvSize;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentWenziBinding((ConstraintLayout) rootView, btnAdd, etText, rvSize);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
