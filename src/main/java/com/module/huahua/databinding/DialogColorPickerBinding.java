/*
 * Binds the dialog_color_picker layout, whose root is a ShapeConstraintLayout, to typed fields for
 * its color wheel, its three buttons and its title. Instances come from inflate, which builds the
 * tree and passes it to bind, or from calling bind on an existing tree. bind checks the five child
 * IDs in order and either constructs the binding or throws, naming the first one it could not
 * find.
 */
package com.module.huahua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.module.huahua.R;
import com.ricky.color_picker.ui.ColorWheelPickerView;

public final class DialogColorPickerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ColorWheelPickerView colorPicker;

  @NonNull
  public final ShapeButton sbCancel;

  @NonNull
  public final ShapeButton sbColor;

  @NonNull
  public final ShapeButton sbOk;

  @NonNull
  public final SuperTextView stTitle;

  /**
   * Private, so every instance comes from bind after all five lookups have succeeded.
   */
  private DialogColorPickerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ColorWheelPickerView colorPicker, @NonNull ShapeButton sbCancel,
      @NonNull ShapeButton sbColor, @NonNull ShapeButton sbOk, @NonNull SuperTextView stTitle) {
    this.rootView = rootView;
    this.colorPicker = colorPicker;
    this.sbCancel = sbCancel;
    this.sbColor = sbColor;
    this.sbOk = sbOk;
    this.stTitle = stTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_color_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, so the error below names that view. Only
    // when all five views are found does control reach the constructor; for example, a missing
    // sbOk stops the checks before stTitle is looked up.
    missingId: {
      id = R.id.colorPicker;
      ColorWheelPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.sbCancel;
      ShapeButton sbCancel = ViewBindings.findChildViewById(rootView, id);
      if (sbCancel == null) {
        break missingId;
      }

      id = R.id.sbColor;
      ShapeButton sbColor = ViewBindings.findChildViewById(rootView, id);
      if (sbColor == null) {
        break missingId;
      }

      id = R.id.sbOk;
      ShapeButton sbOk = ViewBindings.findChildViewById(rootView, id);
      if (sbOk == null) {
        break missingId;
      }

      id = R.id.stTitle;
      SuperTextView stTitle = ViewBindings.findChildViewById(rootView, id);
      if (stTitle == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ShapeConstraintLayout throws ClassCastException here.
      return new DialogColorPickerBinding((ShapeConstraintLayout) rootView, colorPicker, sbCancel,
          sbColor, sbOk, stTitle);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
