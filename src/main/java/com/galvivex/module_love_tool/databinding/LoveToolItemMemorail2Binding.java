/*
 * Binds one memorial-day row, exposing its delete button, top marker image and three text views.
 * inflate inflates the row and always funnels into bind. bind resolves delete_button, iv_top,
 * tv_date, tv_name and tv_remaining_days in that order. It returns an instance only when all five
 * are present, so a row's fields are never null afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

/**
 * Binding for R.layout.love_tool_item_memorail2: one memorial day row of MemorialDay2Fragment with
 * its name, date, remaining days, top marker and delete button.
 */
public final class LoveToolItemMemorail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The delete control is a ShapeTextView, not a Button. Click handling is whatever the row's user
   * attaches to this view.
   */
  @NonNull
  public final ShapeTextView deleteButton;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemainingDays;

  private LoveToolItemMemorail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView deleteButton, @NonNull ImageView ivTop, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvRemainingDays) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.ivTop = ivTop;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRemainingDays = tvRemainingDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolItemMemorail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolItemMemorail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the row the parent's layout params
    // without adding it. The manual addView that follows throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.love_tool_item_memorail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolItemMemorail2Binding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      // The lookup sequence decides the error text. With iv_top and tv_name both absent, bind
      // stops at iv_top and the exception names iv_top.
      id = R.id.delete_button;
      ShapeTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_days;
      TextView tvRemainingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingDays == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // missing-view check could report.
      return new LoveToolItemMemorail2Binding((ConstraintLayout) rootView, deleteButton, ivTop,
          tvDate, tvName, tvRemainingDays);
    }
    // getResourceName converts the int id to a readable "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
