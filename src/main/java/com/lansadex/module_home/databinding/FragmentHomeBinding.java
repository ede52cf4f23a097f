/*
 * Inflates or wraps the fragment_home layout, whose root is a NestedScrollView, and holds typed
 * references to seven of its child views. Callers get an instance only through inflate or bind.
 * inflate builds the tree and hands it to bind, which checks each child in a fixed order. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.lansadex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_home.R;

/**
 * Binds R.layout.fragment_home: the four shortcuts, the ad slot and the case list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so the layout's outer element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDaShanHuDong;

  @NonNull
  public final TextView tvKaiChangBai;

  @NonNull
  public final TextView tvPengYouQuanHuDong;

  @NonNull
  public final TextView tvYaoYuehHuashu;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rv, @NonNull TextView tvDaShanHuDong,
      @NonNull TextView tvKaiChangBai, @NonNull TextView tvPengYouQuanHuDong,
      @NonNull TextView tvYaoYuehHuashu) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivTitle = ivTitle;
    this.rv = rv;
    this.tvDaShanHuDong = tvDaShanHuDong;
    this.tvKaiChangBai = tvKaiChangBai;
    this.tvPengYouQuanHuDong = tvPengYouQuanHuDong;
    this.tvYaoYuehHuashu = tvYaoYuehHuashu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here; attaching is done in the next
    // step, so bind still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven checks follow; the value left in id when a check breaks out is what the exception
      // message reports.
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only if ad_flow, iv_title and rv were all found; a layout missing only this view
      // reports tv_da_shan_hu_dong.
      id = R.id.tv_da_shan_hu_dong;
      TextView tvDaShanHuDong = ViewBindings.findChildViewById(rootView, id);
      if (tvDaShanHuDong == null) {
        break missingId;
      }

      id = R.id.tv_kai_chang_bai;
      TextView tvKaiChangBai = ViewBindings.findChildViewById(rootView, id);
      if (tvKaiChangBai == null) {
        break missingId;
      }

      id = R.id.tv_peng_you_quan_hu_dong;
      TextView tvPengYouQuanHuDong = ViewBindings.findChildViewById(rootView, id);
      if (tvPengYouQuanHuDong == null) {
        break missingId;
      }

      id = R.id.tv_yao_yueh_huashu;
      TextView tvYaoYuehHuashu = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoYuehHuashu == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a NestedScrollView; any other root throws
      // ClassCastException here even though every child was found.
      return new FragmentHomeBinding((NestedScrollView) rootView, adFlow, ivTitle, rv,
          tvDaShanHuDong, tvKaiChangBai, tvPengYouQuanHuDong, tvYaoYuehHuashu);
    }
    // Turns the numeric id into its resource name, for example one ending in :id/rv if the list
    // view is absent, before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
