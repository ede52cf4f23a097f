/*
 * Binds the love_tool_dialog_add_memorail layout by finding ten required child views by id and
 * keeping them as public final fields beside a private root. Callers get an instance from either
 * inflate method or from bind on a tree they already built. Both inflate paths end in bind, so the
 * same missing-view check runs on every path. Once built, an instance only holds references and
 * never reassigns them.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

public final class LoveToolDialogAddMemorailBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout llDate;

  @NonNull
  public final ShapeLinearLayout llTitle;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIsTop;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LoveToolDialogAddMemorailBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etTitle, @NonNull ShapeLinearLayout llDate,
      @NonNull ShapeLinearLayout llTitle, @NonNull ShapeLinearLayout llTop, @NonNull TextView tv1,
      @NonNull ShapeTextView tvAdd, @NonNull ShapeTextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvIsTop, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.llDate = llDate;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvIsTop = tvIsTop;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolDialogAddMemorailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolDialogAddMemorailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done by addView below, so the view handed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.love_tool_dialog_add_memorail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolDialogAddMemorailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found. Lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_date;
      ShapeLinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ShapeLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_is_top;
      TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsTop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a ShapeConstraintLayout.
      return new LoveToolDialogAddMemorailBinding((ShapeConstraintLayout) rootView, etTitle, llDate,
          llTitle, llTop, tv1, tvAdd, tvCancel, tvDate, tvIsTop, tvTip);
    }
    // Example: if et_title is found but ll_date is not, id still holds R.id.ll_date.
    // getResourceName turns it into the full package:id/ll_date form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
