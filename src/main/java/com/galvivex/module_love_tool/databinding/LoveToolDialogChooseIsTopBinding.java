/*
 * Binds the love_tool_dialog_choose_is_top layout, which holds a wheel view, a container named
 * timepicker and two shape buttons. Both inflate methods build the tree and then call bind. bind
 * looks up five required children in a fixed order and throws, naming the first missing id, before
 * any instance exists. Callers then use the public final fields directly and getRoot for the outer
 * shape layout.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;
import com.contrarywind.view.WheelView;

public final class LoveToolDialogChooseIsTopBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llTop;

  /**
   * Declared as a plain LinearLayout, so the layout must use that type or a subclass for this
   * field to hold it.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final WheelView wvXz;

  /**
   * Private, so the fields are filled only by bind once every view is known to be present.
   */
  private LoveToolDialogChooseIsTopBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeLinearLayout llTop, @NonNull LinearLayout timepicker,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvOk, @NonNull WheelView wvXz) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wvXz = wvXz;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolDialogChooseIsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolDialogChooseIsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the root take layout params from the
    // parent. The optional attach happens separately so bind always receives the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.love_tool_dialog_choose_is_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolDialogChooseIsTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it identifies exactly the view that
    // was missing. Views later in the order are then never looked up.
    missingId: {
      id = R.id.ll_top;
      ShapeLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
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

      id = R.id.wv_xz;
      WheelView wvXz = ViewBindings.findChildViewById(rootView, id);
      if (wvXz == null) {
        break missingId;
      }

      // Runs only when all five children were found. Casting the root to ShapeConstraintLayout
      // throws ClassCastException for any other root type.
      return new LoveToolDialogChooseIsTopBinding((ShapeConstraintLayout) rootView, llTop,
          timepicker, tvCancel, tvOk, wvXz);
    }
    // Example: if tv_ok is absent, id holds R.id.tv_ok and the exception text ends with its
    // package:id/tv_ok resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
