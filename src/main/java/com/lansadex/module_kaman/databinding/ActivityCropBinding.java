/*
 * Binds the layout activity_crop to a holder of seven required views under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which looks each view up by id in a fixed
 * order and stores all seven in final fields. The constructor runs only after every lookup
 * succeeds. One missing id ends binding with a NullPointerException naming it, so callers never
 * get a holder with null fields.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.canhub.cropper.CropImageView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_kaman.R;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeButton btnRePicker;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final ImageView ivNor;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shapeLinearLayout;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ShapeButton btnRePicker, @NonNull CropImageView ivCrop, @NonNull ImageView ivNor,
      @NonNull RecyclerView rv, @NonNull LinearLayout shapeLinearLayout,
      @NonNull TitleBar2 titleBar) {
    // The constructor takes the views already found by bind and copies the references into the
    // fields.
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnRePicker = btnRePicker;
    this.ivCrop = ivCrop;
    this.ivNor = ivNor;
    this.rv = rv;
    this.shapeLinearLayout = shapeLinearLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params but
    // keeps control of attaching here. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order ad_flow, btnRePicker, iv_crop, iv_nor, rv, shapeLinearLayout,
    // title_bar. For example, if rv and title_bar are both missing, the message names rv. Lookups
    // search all descendants of rootView, so nesting depth does not matter.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.btnRePicker;
      ShapeButton btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.iv_nor;
      ImageView ivNor = ViewBindings.findChildViewById(rootView, id);
      if (ivNor == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      // The generic lookup is assigned to a LinearLayout, so a view with this id of an unrelated
      // type throws ClassCastException here instead of returning null.
      LinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityCropBinding((ConstraintLayout) rootView, adFlow, btnRePicker, ivCrop,
          ivNor, rv, shapeLinearLayout, titleBar);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
