/*
 * Gives the launcher typed access to three buttons, a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate inflates the layout and hands the root to bind. bind resolves each id
 * in turn and returns an instance only when all five are present. Its fields are final and set
 * once by the private constructor, so they always point at the views that existed when bind ran.
 */
package com.lansadex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansadex.app.R;

/**
 * Binds R.layout.activity_main, the launcher's page host.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCouple;

  @NonNull
  public final Button btnFugu;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vp;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnCouple,
      @NonNull Button btnFugu, @NonNull Button btnSetting, @NonNull TabLayout tabs,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.btnCouple = btnCouple;
    this.btnFugu = btnFugu;
    this.btnSetting = btnSetting;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The root is attached afterwards, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the labelled block with id still holding the id that
    // failed. The code after the block turns that id into the exception message, and a return
    // inside the block skips it.
    int id;
    missingId: {
      // Lookups run btnCouple, btnFugu, btnSetting, tabs, vp. If both btnFugu and vp are missing,
      // the message names btnFugu.
      id = R.id.btnCouple;
      Button btnCouple = ViewBindings.findChildViewById(rootView, id);
      if (btnCouple == null) {
        break missingId;
      }

      id = R.id.btnFugu;
      Button btnFugu = ViewBindings.findChildViewById(rootView, id);
      if (btnFugu == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, btnCouple, btnFugu, btnSetting,
          tabs, vp);
    }
    // getResourceName gives the id's "package:id/name" form, making the failing view readable in
    // the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
