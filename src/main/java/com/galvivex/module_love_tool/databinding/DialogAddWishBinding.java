/*
 * Gives typed access to the five views of the add-wish dialog layout under a ConstraintLayout
 * root. inflate builds the tree from R.layout.dialog_add_wish and hands it to bind. bind resolves
 * each view by id and throws NullPointerException naming the first absent one, so a returned
 * binding has every field set.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

public final class DialogAddWishBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EditText etWishListName;

  public final ImageView ivImg;

  /**
   * tvCancel and tvOk are typed as ShapeTextView, so callers get that class's API without a cast.
   */
  public final ShapeTextView tvCancel;

  public final ShapeTextView tvOk;

  public final TextView tvTitle;

  private DialogAddWishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etWishListName, @NonNull ImageView ivImg, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etWishListName = etWishListName;
    this.ivImg = ivImg;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent contributes only layout params; addView below attaches when
    // asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_add_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the missing view; with
      // et_wish_list_name present but iv_img absent, the thrown message names iv_img.
      id = R.id.et_wish_list_name;
      EditText etWishListName = ViewBindings.findChildViewById(rootView, id);
      if (etWishListName == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed; a layout with another
      // root type throws ClassCastException here.
      return new DialogAddWishBinding((ConstraintLayout) rootView, etWishListName, ivImg, tvCancel,
          tvOk, tvTitle);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
