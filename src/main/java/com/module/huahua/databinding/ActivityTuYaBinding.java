/*
 * Holds typed references to the views of the activity_tu_ya layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from that layout and passes it to bind, or by calling bind directly on a tree it already has.
 * bind looks up fifteen child views by ID and constructs the object only when every one is found;
 * otherwise it throws, naming the first missing ID. Every reference is final and set once, so the
 * object always points at the tree it was bound to.
 */
package com.module.huahua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeConstraintLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.lib_base.widget.zoom.ScaleSketchView;
import com.module.huahua.R;

public final class ActivityTuYaBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the same view that was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeButton btnRePicker;

  @NonNull
  public final ShapeConstraintLayout clSize;

  @NonNull
  public final ScaleSketchView huaban;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layoutToolContent;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final SeekBar seekBarPenSize;

  @NonNull
  public final LinearLayout shapeLinearLayout;

  @NonNull
  public final RecyclerView tab;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  /**
   * Private, so instances come only from bind, which has already checked that no view argument is
   * null.
   */
  private ActivityTuYaBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull ShapeButton btnRePicker, @NonNull ShapeConstraintLayout clSize,
      @NonNull ScaleSketchView huaban, @NonNull ConstraintLayout imageLayout,
      @NonNull ImageView ivRedo, @NonNull ImageView ivUndo, @NonNull LinearLayout layoutToolContent,
      @NonNull RecyclerView rvColors, @NonNull SeekBar seekBarPenSize,
      @NonNull LinearLayout shapeLinearLayout, @NonNull RecyclerView tab, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvSize, @NonNull TextView tvSizeTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnRePicker = btnRePicker;
    this.clSize = clSize;
    this.huaban = huaban;
    this.imageLayout = imageLayout;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layoutToolContent = layoutToolContent;
    this.rvColors = rvColors;
    this.seekBarPenSize = seekBarPenSize;
    this.shapeLinearLayout = shapeLinearLayout;
    this.tab = tab;
    this.titleBar = titleBar;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent container are not
   * applied.
   */
  @NonNull
  public static ActivityTuYaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuYaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the tree is bound before it is added; passing
    // parent still lets the inflater build layout parameters for the root. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_tu_ya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuYaBinding bind(@NonNull View rootView) {
    // id holds the resource currently being looked up. Because it is assigned before each lookup,
    // after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks out to the error path below, and only passing all fifteen checks
    // reaches the constructor. The lookups run in declaration order, so if both ad_flow and tvSize
    // were missing, the message would name ad_flow.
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

      id = R.id.clSize;
      ShapeConstraintLayout clSize = ViewBindings.findChildViewById(rootView, id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.huaban;
      ScaleSketchView huaban = ViewBindings.findChildViewById(rootView, id);
      if (huaban == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.layout_tool_content;
      LinearLayout layoutToolContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolContent == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.seekBarPenSize;
      SeekBar seekBarPenSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPenSize == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      LinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose top view is not a ConstraintLayout
      // throws ClassCastException here even when every child was found.
      return new ActivityTuYaBinding((ConstraintLayout) rootView, adFlow, btnRePicker, clSize,
          huaban, imageLayout, ivRedo, ivUndo, layoutToolContent, rvColors, seekBarPenSize,
          shapeLinearLayout, tab, titleBar, tvSize, tvSizeTitle);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // identifies the layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
