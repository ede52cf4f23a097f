/*
 * Lets a diary adapter reach the views of one card without repeated findViewById calls. inflate
 * creates the card from its layout and passes the root to bind. bind resolves iv_edit, iv_img,
 * tv_content, tv_date and tv_read in that order. It builds the binding only when all five exist
 * and throws on the first absent one. Each holder can create one instance and reuse its fields
 * while rebinding data.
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
 * Binding for R.layout.love_tool_item_diary2: one picture diary card of Diary2Fragment with its
 * picture, date, text, read button and edit icon.
 */
public final class LoveToolItemDiary2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvRead;

  private LoveToolItemDiary2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvRead) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolItemDiary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolItemDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the card its layout params while attachToRoot stays false. The card is added
    // only when attachToParent is true, and then parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.love_tool_item_diary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolItemDiary2Binding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Because iv_edit is looked up first, a layout missing both iv_edit and tv_read reports
      // iv_edit.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_read;
      ShapeTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root fails this cast with a
      // ClassCastException.
      return new LoveToolItemDiary2Binding((ConstraintLayout) rootView, ivEdit, ivImg, tvContent,
          tvDate, tvRead);
    }
    // getResourceName maps the failing id back to its "package:id/name" string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
