/*
 * Binds the item_tu_ya_color layout to typed fields for an image, a button, a selection frame and
 * the root layout itself. bind looks up three child IDs in order and throws, naming the first
 * missing one. The fourth field, sclStroke, is not looked up but taken from the root, so it and
 * getRoot return the same object.
 */
package com.module.huahua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeFrameLayout;
import com.module.huahua.R;

public final class ItemTuYaColorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ShapeButton lColor;

  @NonNull
  public final ShapeFrameLayout lSelected;

  @NonNull
  public final ShapeConstraintLayout sclStroke;

  private ItemTuYaColorBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView ivColor,
      @NonNull ShapeButton lColor, @NonNull ShapeFrameLayout lSelected,
      @NonNull ShapeConstraintLayout sclStroke) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.lColor = lColor;
    this.lSelected = lSelected;
    this.sclStroke = sclStroke;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuYaColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuYaColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only on request; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_tu_ya_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuYaColorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so a break leaves it naming the missing view for
    // the message below.
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.l_color;
      ShapeButton lColor = ViewBindings.findChildViewById(rootView, id);
      if (lColor == null) {
        break missingId;
      }

      id = R.id.l_selected;
      ShapeFrameLayout lSelected = ViewBindings.findChildViewById(rootView, id);
      if (lSelected == null) {
        break missingId;
      }

      // The root view itself is the stroke layout.
      ShapeConstraintLayout sclStroke = (ShapeConstraintLayout) rootView;

      // sclStroke and the root are the same view, so a change made through either field shows on
      // both. The unchecked cast also throws ClassCastException if the root is some other type.
      return new ItemTuYaColorBinding((ShapeConstraintLayout) rootView, ivColor, lColor, lSelected,
          sclStroke);
    }
    // Builds the message from the resource's full package:type/entry name rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
