/*
 * Binds the row for one diary inside a month group, exposing its month-day and text views. Both
 * inflate paths meet in bind. bind checks tv_content and then tv_month_day under the root,
 * throwing a NullPointerException with the id's resource name on the first miss. Since this row
 * sits inside another row's RecyclerView, each nested holder gets its own instance.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

/**
 * Binding for R.layout.love_tool_item_diary2_list_month: one diary inside a year-month group, its
 * month-day and text.
 */
public final class LoveToolItemDiary2ListMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMonthDay;

  private LoveToolItemDiary2ListMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvMonthDay) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvMonthDay = tvMonthDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolItemDiary2ListMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolItemDiary2ListMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; adding the row happens after inflation and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.love_tool_item_diary2_list_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolItemDiary2ListMonthBinding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      // tv_content is resolved before tv_month_day, so a layout lacking both reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fixes the root type; a layout with another root type throws a
      // ClassCastException here.
      return new LoveToolItemDiary2ListMonthBinding((ConstraintLayout) rootView, tvContent,
          tvMonthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
