/*
 * Binds the love_tool_dialog_delete layout: a shape constraint root with two text views and two
 * shape buttons. Inflating and binding are split so that a view tree inflated elsewhere can also
 * be bound. Every path goes through bind, which fails fast with a NullPointerException naming the
 * first absent id.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

public final class LoveToolDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, reachable only from bind, which checks all four children are non-null before calling
   * it.
   */
  private LoveToolDialogDeleteBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tv1,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvDelete, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root has no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching is done by addView so bind
    // always gets the layout root and not the parent; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.love_tool_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolDialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go tv_1, tv_cancel, tv_delete, tv_tip, and id keeps the one being tried, so a break
    // reports the first miss.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast to ShapeConstraintLayout throws ClassCastException if the bound tree has
      // another root type.
      return new LoveToolDialogDeleteBinding((ShapeConstraintLayout) rootView, tv1, tvCancel,
          tvDelete, tvTip);
    }
    // Example: with tv_delete absent, id is R.id.tv_delete when the block exits, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
