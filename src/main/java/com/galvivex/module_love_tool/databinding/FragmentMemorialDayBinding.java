/*
 * Provides typed access to eight child views of the fragment_memorial_day layout, among them a
 * RecyclerView, plus its ConstraintLayout root. The static inflate overloads build the view tree
 * and pass its root to bind, and bind can also wrap a tree that already exists. Lookups happen
 * once, when the object is made, so the fields stay fixed for its lifetime.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class FragmentMemorialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivListBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rvMemorialDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMemorialDay;

  @NonNull
  public final TextView tvNo;

  /**
   * Reached only from bind, once every lookup is non-null.
   */
  private FragmentMemorialDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDetail, @NonNull ImageView ivListBg, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rvMemorialDay, @NonNull TextView tvDay,
      @NonNull TextView tvMemorialDay, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDetail = ivDetail;
    this.ivListBg = ivListBg;
    this.ivTitle = ivTitle;
    this.rvMemorialDay = rvMemorialDay;
    this.tvDay = tvDay;
    this.tvMemorialDay = tvMemorialDay;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, which bind needs;
    // the parent only supplies layout parameters. addView then attaches by hand, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemorialDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup either finds its view or breaks out here; with iv_list_bg missing, id stays
    // R.id.iv_list_bg and the five later searches are skipped.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_list_bg;
      ImageView ivListBg = ViewBindings.findChildViewById(rootView, id);
      if (ivListBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_memorial_day;
      // findChildViewById returns the view as the declared type, so a view of another class under
      // this id throws ClassCastException here.
      RecyclerView rvMemorialDay = ViewBindings.findChildViewById(rootView, id);
      if (rvMemorialDay == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_memorial_day;
      TextView tvMemorialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialDay == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new FragmentMemorialDayBinding((ConstraintLayout) rootView, ivAdd, ivDetail, ivListBg,
          ivTitle, rvMemorialDay, tvDay, tvMemorialDay, tvNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
