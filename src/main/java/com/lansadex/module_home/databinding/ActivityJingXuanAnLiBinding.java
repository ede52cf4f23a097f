/*
 * Inflates or wraps the activity_jing_xuan_an_li layout and gives callers typed references to nine
 * of its child views. Both inflate overloads build the view tree and then call bind. bind looks
 * each child up by id in a fixed order and builds the object only after every one is found. A
 * missing child ends binding with a NullPointerException naming that view's resource id, so a
 * layout edit that drops or renames an id fails at bind time rather than at first use.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/**
 * Binds R.layout.activity_jing_xuan_an_li: a case's text in two halves around a picture, and
 * related cases.
 */
public final class ActivityJingXuanAnLiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityJingXuanAnLiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivBack, @NonNull ImageView ivCenter, @NonNull RecyclerView rv,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivBack = ivBack;
    this.ivCenter = ivCenter;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingXuanAnLiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingXuanAnLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params and returns the
    // layout's own root, which bind expects; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_jing_xuan_an_li, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingXuanAnLiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the string declared after the block share a name without clashing, because
    // Java keeps labels in their own namespace.
    missingId: {
      // Each id is stored before its lookup, so when a check fails id still names the missing
      // view; with both iv_back and tv_title absent, the error reports iv_back because it is
      // checked first.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityJingXuanAnLiBinding((LinearLayout) rootView, adFlow, ivBack, ivCenter, rv,
          scrollView, tvContent1, tvContent2, tvDate, tvTitle);
    }
    // getResourceName yields a package:type/entry string, so the message ends in :id/ad_flow when
    // that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
