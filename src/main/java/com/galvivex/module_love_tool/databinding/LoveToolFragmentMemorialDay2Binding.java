/*
 * Binds the love_tool_fragment_memorial_day2 layout to final fields: a ConstraintLayout root and
 * eleven children, including a ShapeConstraintLayout, a NestedScrollView, a RecyclerView, a plain
 * TextView, an ImageView and six ShapeTextViews. Callers get an instance only through inflate or
 * bind. inflate inflates the layout and forwards its root to bind, which checks every child by id
 * and constructs the binding only when all are present. A missing child stops construction with an
 * exception naming its resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

public final class LoveToolFragmentMemorialDay2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clCountdown;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvMemorial;

  @NonNull
  public final ShapeTextView tvAdd;

  /**
   * The four countdown views are separate ShapeTextView fields bound to tv_countdown_1 through
   * tv_countdown_4, and bind looks them up and checks them in that order.
   */
  @NonNull
  public final ShapeTextView tvCountdown1;

  @NonNull
  public final ShapeTextView tvCountdown2;

  @NonNull
  public final ShapeTextView tvCountdown3;

  @NonNull
  public final ShapeTextView tvCountdown4;

  /**
   * Unlike the other text fields, this one is a plain TextView, so ShapeTextView-specific calls do
   * not apply to it.
   */
  @NonNull
  public final TextView tvMemorialList;

  @NonNull
  public final ShapeTextView tvTopMemorial;

  /**
   * Private; bind is its only caller and supplies every view already checked for null.
   */
  private LoveToolFragmentMemorialDay2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clCountdown, @NonNull ImageView ivTitle,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvMemorial,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvCountdown1,
      @NonNull ShapeTextView tvCountdown2, @NonNull ShapeTextView tvCountdown3,
      @NonNull ShapeTextView tvCountdown4, @NonNull TextView tvMemorialList,
      @NonNull ShapeTextView tvTopMemorial) {
    this.rootView = rootView;
    this.clCountdown = clCountdown;
    this.ivTitle = ivTitle;
    this.nsv = nsv;
    this.rvMemorial = rvMemorial;
    this.tvAdd = tvAdd;
    this.tvCountdown1 = tvCountdown1;
    this.tvCountdown2 = tvCountdown2;
    this.tvCountdown3 = tvCountdown3;
    this.tvCountdown4 = tvCountdown4;
    this.tvMemorialList = tvMemorialList;
    this.tvTopMemorial = tvTopMemorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolFragmentMemorialDay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolFragmentMemorialDay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, never
    // the parent; a given parent only provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.love_tool_fragment_memorial_day2, parent, false);
    if (attachToParent) {
      // Attaches manually when requested; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolFragmentMemorialDay2Binding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and id tracks the current one. If both tv_add and
      // tv_countdown_2 were missing, the break at tv_add comes first and only tv_add is reported.
      id = R.id.cl_countdown;
      ShapeConstraintLayout clCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clCountdown == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_memorial;
      RecyclerView rvMemorial = ViewBindings.findChildViewById(rootView, id);
      if (rvMemorial == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_countdown_1;
      ShapeTextView tvCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown1 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_2;
      ShapeTextView tvCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown2 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_3;
      ShapeTextView tvCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown3 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_4;
      ShapeTextView tvCountdown4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown4 == null) {
        break missingId;
      }

      id = R.id.tv_memorial_list;
      TextView tvMemorialList = ViewBindings.findChildViewById(rootView, id);
      if (tvMemorialList == null) {
        break missingId;
      }

      id = R.id.tv_top_memorial;
      ShapeTextView tvTopMemorial = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMemorial == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LoveToolFragmentMemorialDay2Binding((ConstraintLayout) rootView, clCountdown,
          ivTitle, nsv, rvMemorial, tvAdd, tvCountdown1, tvCountdown2, tvCountdown3, tvCountdown4,
          tvMemorialList, tvTopMemorial);
    }
    // getResourceName gives the package:id/entry form; it throws Resources.NotFoundException if id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
