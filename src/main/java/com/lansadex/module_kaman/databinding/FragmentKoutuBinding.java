/*
 * Inflates or wraps the fragment_koutu layout and binds its one required ShapeButton, throwing a
 * NullPointerException with that button's resource name if the layout lacks it.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lansadex.module_kaman.R;

/**
 * Binds R.layout.fragment_koutu: the cut-out button.
 */
public final class FragmentKoutuBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btnKouTu;

  private FragmentKoutuBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeButton btnKouTu) {
    this.rootView = rootView;
    this.btnKouTu = btnKouTu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKoutuBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKoutuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; a null parent is fine unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_koutu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKoutuBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold btnKouTu when the block is left.
    int id;
    missingId: {
      id = R.id.btnKouTu;
      ShapeButton btnKouTu = ViewBindings.findChildViewById(rootView, id);
      if (btnKouTu == null) {
        break missingId;
      }

      // Reached only if btnKouTu was found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentKoutuBinding((ConstraintLayout) rootView, btnKouTu);
    }
    // Resolves the id to a name such as one ending in :id/btnKouTu for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
