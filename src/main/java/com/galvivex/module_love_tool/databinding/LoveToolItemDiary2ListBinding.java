/*
 * Binds a month-group row: a year-month TextView above a RecyclerView that holds that month's
 * entries. inflate inflates the row and passes the root to bind. bind requires both children,
 * checking rv_diary before tv_year_month. The returned object only exposes the views and does no
 * wiring of its own.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

/**
 * Binding for R.layout.love_tool_item_diary2_list: one year-month group of Diary2ListActivity, its
 * header and the nested list of that month's diaries.
 */
public final class LoveToolItemDiary2ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested list is handed over bare, with no adapter or layout manager. Whoever binds the
   * group row must set them before anything shows.
   */
  @NonNull
  public final RecyclerView rvDiary;

  @NonNull
  public final TextView tvYearMonth;

  private LoveToolItemDiary2ListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDiary, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.rvDiary = rvDiary;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolItemDiary2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolItemDiary2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the row. If
    // attachToParent is true, parent must not be null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.love_tool_item_diary2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolItemDiary2ListBinding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_diary;
      RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvDiary == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // If both children are missing, the message names rv_diary, since it is checked first. A
      // root other than a ConstraintLayout fails this cast with a ClassCastException.
      return new LoveToolItemDiary2ListBinding((ConstraintLayout) rootView, rvDiary, tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
