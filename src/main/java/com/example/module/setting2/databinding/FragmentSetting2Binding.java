/*
 * Wraps the settings fragment's view tree so callers reach its header LinearLayout and
 * RecyclerView as typed fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up lTitle, then rv, and throws on the first one absent. Nothing here sets an
 * adapter or insets; the binding only hands the views over.
 */
package com.example.module.setting2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module.setting2.R;

/**
 * Binding for R.layout.fragment_setting2: the header kept below the status bar and the list of
 * setting rows.
 */
public final class FragmentSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lTitle;

  @NonNull
  public final RecyclerView rv;

  private FragmentSetting2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout lTitle,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.lTitle = lTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for its layout params; the root is added by hand on the next line.
    // attachToParent true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetting2Binding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.lTitle;
      LinearLayout lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If both views are missing, the exception names lTitle, because it is checked first.
      return new FragmentSetting2Binding((LinearLayout) rootView, lTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
