/*
 * Binds the layout activity_fugu_info to one holder object. inflate builds the view tree and
 * passes its root to bind, which finds the three required child views by id and keeps them in
 * final fields with the LinearLayout root. Callers can also pass an already inflated root straight
 * to bind. Both routes run the same lookups, and a missing view makes bind throw rather than
 * return a partly filled holder.
 */
package com.lansadex.module_img.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_img.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFuguInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so the root type stays fixed to LinearLayout, as the
   * cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityFuguInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeableImageView img, @NonNull TitleBar2 titleBar) {
    this.rootView = rootView;
    this.ad = ad;
    this.img = img;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuguInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFuguInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params; the tree is never attached
    // here, so attaching happens once, by addView. If attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_fugu_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuguInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order ad, img, title_bar. If img and title_bar are both absent, the
    // exception names img. Each lookup searches the descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityFuguInfoBinding((LinearLayout) rootView, ad, img, titleBar);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // layout entry instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
