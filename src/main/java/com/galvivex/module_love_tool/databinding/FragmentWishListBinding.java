/*
 * Gives typed handles to thirteen child views of the fragment_wish_list layout, including two
 * RecyclerViews, a LinearLayout and a DottedLineView, along with the ConstraintLayout root
 * returned by getRoot. Inflating through either inflate overload and wrapping an existing tree
 * both end in bind. bind searches for the thirteen ids one after another and builds the object
 * only when all are present, so a layout missing any of them fails at bind time rather than when a
 * field is first used.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;
import com.galvivex.module_love_tool.widget.DottedLineView;

public final class FragmentWishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llAddWish;

  @NonNull
  public final RecyclerView rvWish;

  @NonNull
  public final RecyclerView rvWishTitle;

  @NonNull
  public final TextView tvAddWish;

  @NonNull
  public final TextView tvAddWishList;

  @NonNull
  public final TextView tvEditeList;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvProgress;

  /**
   * Declared with the DottedLineView class, so the view under R.id.v1 must be that class or a
   * subclass of it.
   */
  @NonNull
  public final DottedLineView v1;

  /**
   * Kept private so that bind is the only way in, and every field is set from a lookup that
   * returned non-null.
   */
  private FragmentWishListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBg, @NonNull ImageView ivTitle, @NonNull LinearLayout llAddWish,
      @NonNull RecyclerView rvWish, @NonNull RecyclerView rvWishTitle,
      @NonNull TextView tvAddWish, @NonNull TextView tvAddWishList, @NonNull TextView tvEditeList,
      @NonNull TextView tvFinish, @NonNull TextView tvNo, @NonNull TextView tvProgress,
      @NonNull DottedLineView v1) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.llAddWish = llAddWish;
    this.rvWish = rvWish;
    this.rvWishTitle = rvWishTitle;
    this.tvAddWish = tvAddWish;
    this.tvAddWishList = tvAddWishList;
    this.tvEditeList = tvEditeList;
    this.tvFinish = tvFinish;
    this.tvNo = tvNo;
    this.tvProgress = tvProgress;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are created for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root, which bind expects,
    // while parent still supplies layout parameters. The addView below attaches instead and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_wish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the constructor call to the error path with id still set;
    // with tv_edite_list absent, for example, the message names it and tv_finish through v1 are
    // not searched.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_add_wish;
      LinearLayout llAddWish = ViewBindings.findChildViewById(rootView, id);
      if (llAddWish == null) {
        break missingId;
      }

      id = R.id.rv_wish;
      RecyclerView rvWish = ViewBindings.findChildViewById(rootView, id);
      if (rvWish == null) {
        break missingId;
      }

      id = R.id.rv_wish_title;
      RecyclerView rvWishTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvWishTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_wish;
      TextView tvAddWish = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWish == null) {
        break missingId;
      }

      id = R.id.tv_add_wish_list;
      TextView tvAddWishList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWishList == null) {
        break missingId;
      }

      id = R.id.tv_edite_list;
      TextView tvEditeList = ViewBindings.findChildViewById(rootView, id);
      if (tvEditeList == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.v1;
      DottedLineView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; anything else throws ClassCastException.
      return new FragmentWishListBinding((ConstraintLayout) rootView, ivAdd, ivBg, ivTitle,
          llAddWish, rvWish, rvWishTitle, tvAddWish, tvAddWishList, tvEditeList, tvFinish, tvNo,
          tvProgress, v1);
    }
    // The message uses the full resource name of the failing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
