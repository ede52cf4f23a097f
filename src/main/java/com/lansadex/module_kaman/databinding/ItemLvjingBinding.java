/*
 * Inflates or wraps one item_lvjing row and binds its GPUImageView and title. inflate builds the
 * row and passes it to bind, which requires both views and throws a NullPointerException naming
 * the first missing id.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_kaman.R;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Binds the R.layout.item_lvjing row: a filtered preview and its title.
 */
public final class ItemLvjingBinding implements ViewBinding {
  /**
   * The row's outer view; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A GPUImageView from the GPUImage library, so the layout must declare that class at item_img or
   * the lookup fails.
   */
  @NonNull
  public final GPUImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private ItemLvjingBinding(@NonNull ConstraintLayout rootView, @NonNull GPUImageView itemImg,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvjingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvjingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the row itself is returned; a given parent only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_lvjing, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvjingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception names the view that was not found.
    int id;
    missingId: {
      // item_img is checked first, so a row missing both views reports item_img.
      id = R.id.item_img;
      GPUImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only with both views found; any non-ConstraintLayout root throws
      // ClassCastException here.
      return new ItemLvjingBinding((ConstraintLayout) rootView, itemImg, itemTitle);
    }
    // Resolves the id to a name ending in, for example, :id/item_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
