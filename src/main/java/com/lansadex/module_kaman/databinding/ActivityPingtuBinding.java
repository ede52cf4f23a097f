/*
 * Binds the layout activity_pingtu, whose ConstraintLayout root must contain six views, including
 * a PuzzleView and a ShapeLinearLayout. inflate produces the tree and forwards it to bind. bind
 * finds each view by id in turn and, once all are present, builds the holder with final fields. A
 * root inflated elsewhere can be passed to bind directly. The first missing view stops binding
 * with a NullPointerException instead.
 */
package com.lansadex.module_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_kaman.R;
import com.xiaopo.flying.puzzle.PuzzleView;

public final class ActivityPingtuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ShapeButton btnRePicker;

  @NonNull
  public final PuzzleView puzzle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout;

  @NonNull
  public final TitleBar2 titleBar;

  private ActivityPingtuBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull ShapeButton btnRePicker, @NonNull PuzzleView puzzle, @NonNull RecyclerView rv,
      @NonNull ShapeLinearLayout shapeLinearLayout, @NonNull TitleBar2 titleBar) {
    // The constructor takes the views bind has already resolved and only stores those references.
    this.rootView = rootView;
    this.ad = ad;
    this.btnRePicker = btnRePicker;
    this.puzzle = puzzle;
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
  public static ActivityPingtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, when attachToParent is true, is done by
    // addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_pingtu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingtuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks is ad, btnRePicker, puzzle, rv, shapeLinearLayout, title_bar. If puzzle is
    // missing, the later ids are never looked up, and only puzzle is reported.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.btnRePicker;
      ShapeButton btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.puzzle;
      PuzzleView puzzle = ViewBindings.findChildViewById(rootView, id);
      if (puzzle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      // The same id name as in other layouts, but here the view must be a ShapeLinearLayout, or
      // the typed assignment throws ClassCastException.
      ShapeLinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPingtuBinding((ConstraintLayout) rootView, ad, btnRePicker, puzzle, rv,
          shapeLinearLayout, titleBar);
    }
    // The resource name, such as one ending in id/puzzle, is used in place of the integer id so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
