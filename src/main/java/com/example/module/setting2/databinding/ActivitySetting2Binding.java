/*
 * Gives the settings screen typed access to its root LinearLayout, the FrameLayout that hosts the
 * fragment and the TitleBar. Both inflate overloads end in bind, which checks each child id in a
 * fixed order. bind builds the object only when every lookup succeeds. The final fields are set
 * once, so the binding reflects the view tree at the moment bind ran.
 */
package com.example.module.setting2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module.setting2.R;
import com.lansadex.lib_base.widget.TitleBar;

/**
 * Binding for R.layout.activity_setting2: the title bar and the container SettingFragment2 is
 * placed in.
 */
public final class ActivitySetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lMain;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySetting2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout lMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params without adding it. parent must be non-null whenever attachToParent is true, or
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetting2Binding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.l_main;
      FrameLayout lMain = ViewBindings.findChildViewById(rootView, id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySetting2Binding((LinearLayout) rootView, lMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
