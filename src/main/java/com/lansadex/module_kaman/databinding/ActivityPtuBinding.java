/*
 * Binds the layout activity_ptu, a ConstraintLayout root holding eight required views. Among them
 * are a FragmentContainerView, an inner ConstraintLayout, an ImageView and a StickerView. inflate
 * builds the tree and calls bind, which resolves the views by id in a fixed order and stores them
 * in final fields. The holder only keeps view references; it adds no fragments and sets no
 * content. A missing view makes bind throw instead of returning.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.lib_base.widget.sticker.StickerView;
import com.lansadex.module_kaman.R;

public final class ActivityPtuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeButton btnRePicker;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Typed as ConstraintLayout, separate from the root, which is also a ConstraintLayout; getRoot
   * returns the outer one, not this field.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout shapeLinearLayout;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityPtuBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ShapeButton btnRePicker, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ConstraintLayout imageLayout, @NonNull ImageView ivImg,
      @NonNull LinearLayout shapeLinearLayout, @NonNull StickerView sticker,
      @NonNull TitleBar2 titleBar) {
    // The constructor takes the views bind has already resolved and only stores those references.
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnRePicker = btnRePicker;
    this.fragmentContainer = fragmentContainer;
    this.imageLayout = imageLayout;
    this.ivImg = ivImg;
    this.shapeLinearLayout = shapeLinearLayout;
    this.sticker = sticker;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's own root. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ptu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order ad_flow, btnRePicker, fragmentContainer, imageLayout, ivImg,
    // shapeLinearLayout, sticker, title_bar. If both fragmentContainer and sticker are missing,
    // the message names fragmentContainer. Each lookup searches every depth below rootView, so
    // views nested inside imageLayout are found like direct children.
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

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // findChildViewById skips rootView itself, so this finds only a descendant with id
      // imageLayout, never the outer root.
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      // Typed as a plain LinearLayout here. A view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment.
      LinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPtuBinding((ConstraintLayout) rootView, adFlow, btnRePicker,
          fragmentContainer, imageLayout, ivImg, shapeLinearLayout, sticker, titleBar);
    }
    // Converts the failing integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
