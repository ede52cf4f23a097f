/*
 * Gives typed access to a text-size row's views. inflate builds the row and adds it to parent only
 * when attachToParent is true. It then hands the root to bind, which finds each required child by
 * id and either returns the binding or throws naming the first missing id.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;

/**
 * Binds the R.layout.item_text_size row: a size image and its selection mark.
 */
public final class ItemTextSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSelect;

  @NonNull
  public final ImageView itemSizeImg;

  private ItemTextSizeBinding(@NonNull ConstraintLayout rootView, @NonNull View itemSelect,
      @NonNull ImageView itemSizeImg) {
    this.rootView = rootView;
    this.itemSelect = itemSelect;
    this.itemSizeImg = itemSizeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params while
    // still returning the row itself; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path with id holding the id that failed. For
    // example, if item_select is found but item_size_img is not, the message names item_size_img.
    missingId: {
      id = R.id.item_select;
      View itemSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_size_img;
      ImageView itemSizeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSizeImg == null) {
        break missingId;
      }

      return new ItemTextSizeBinding((ConstraintLayout) rootView, itemSelect, itemSizeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
