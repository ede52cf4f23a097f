/*
 * Binds the six required views of the edit-diary dialog layout, under a ConstraintLayout root, to
 * typed fields. inflate builds R.layout.dialog_edit_diary and passes the root to bind. bind checks
 * each view by id and throws naming the first one absent; otherwise it returns a binding whose
 * fields are all non-null.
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

public final class DialogEditDiaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final TextView tvDelete;

  public final TextView tvEdit;

  public final TextView tvTitle;

  /**
   * v1 and v2 are typed as plain View, so only View methods are reachable on them without a cast.
   */
  public final View v1;

  public final View v2;

  private DialogEditDiaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDiaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup; if iv_close and tv_delete exist but tv_edit does not, the
      // block exits with id equal to R.id.tv_edit and the exception names it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException.
      return new DialogEditDiaryBinding((ConstraintLayout) rootView, ivClose, tvDelete, tvEdit,
          tvTitle, v1, v2);
    }
    // Only the first missing view in lookup order is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
