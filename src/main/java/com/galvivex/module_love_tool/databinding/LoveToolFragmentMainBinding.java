/*
 * Binds the love_tool_fragment_main layout, a LinearLayout root holding seven ImageViews, to final
 * fields. inflate inflates the layout and passes its root to bind, which looks up each image by id
 * in declaration order, throws on the first one absent and otherwise builds the binding through
 * the private constructor.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class LoveToolFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivJnr;

  @NonNull
  public final ImageView ivLarj;

  @NonNull
  public final ImageView ivSxpd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivXzpd;

  @NonNull
  public final ImageView ivYwqd;

  private LoveToolFragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivJnr, @NonNull ImageView ivLarj, @NonNull ImageView ivSxpd,
      @NonNull ImageView ivTitle, @NonNull ImageView ivXzpd, @NonNull ImageView ivYwqd) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivJnr = ivJnr;
    this.ivLarj = ivLarj;
    this.ivSxpd = ivSxpd;
    this.ivTitle = ivTitle;
    this.ivXzpd = ivXzpd;
    this.ivYwqd = ivYwqd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container LayoutParams nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout's own root; attaching here would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.love_tool_fragment_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolFragmentMainBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it holds the first absent id. With
      // iv_larj missing, the checks on iv_banner and iv_jnr pass and id is R.id.iv_larj.
      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_jnr;
      ImageView ivJnr = ViewBindings.findChildViewById(rootView, id);
      if (ivJnr == null) {
        break missingId;
      }

      id = R.id.iv_larj;
      ImageView ivLarj = ViewBindings.findChildViewById(rootView, id);
      if (ivLarj == null) {
        break missingId;
      }

      id = R.id.iv_sxpd;
      ImageView ivSxpd = ViewBindings.findChildViewById(rootView, id);
      if (ivSxpd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_xzpd;
      ImageView ivXzpd = ViewBindings.findChildViewById(rootView, id);
      if (ivXzpd == null) {
        break missingId;
      }

      id = R.id.iv_ywqd;
      ImageView ivYwqd = ViewBindings.findChildViewById(rootView, id);
      if (ivYwqd == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view is of another
      // type.
      return new LoveToolFragmentMainBinding((LinearLayout) rootView, ivBanner, ivJnr, ivLarj,
          ivSxpd, ivTitle, ivXzpd, ivYwqd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ending in :id/iv_larj for the case
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
