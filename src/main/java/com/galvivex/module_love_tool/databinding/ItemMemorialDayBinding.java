/*
 * Binds six child views of the item_memorial_day layout, including one plain View under R.id.v, to
 * typed final fields, and keeps its ConstraintLayout root for getRoot. Each instance is built once
 * by bind, which also serves both inflate overloads, so a layout lacking any of the six ids throws
 * instead of yielding an object.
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

import com.galvivex.module_love_tool.R;

public final class ItemMemorialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMemorialDay;

  @NonNull
  public final TextView tvOffsetDay;

  @NonNull
  public final View v;

  /**
   * Callable only from bind, whose checks make every argument non-null.
   */
  private ItemMemorialDayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvMemorialDay,
      @NonNull TextView tvOffsetDay, @NonNull View v) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMemorialDay = tvMemorialDay;
    this.tvOffsetDay = tvOffsetDay;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself; a given parent is used only
    // for layout parameters. The explicit addView below, which needs a non-null parent, is the
    // only attaching step.
    View root = inflater.inflate(R.layout.item_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemorialDayBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // When a lookup fails, control leaves this block with id naming that view: a missing tv_day,
    // say, is reported, and tv_memorial_day, tv_offset_day and v are skipped.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_offset_day;
      TextView tvOffsetDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOffsetDay == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMemorialDayBinding((ConstraintLayout) rootView, ivEdit, tvDate, tvDay,
          tvMemorialDay, tvOffsetDay, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
