/*
 * Binds the love_tool_empty_diary2 layout, which exposes no child views, so the binding wraps only
 * its ConstraintLayout root. Both inflate methods build the tree and pass it to bind.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvivex.module_love_tool.R;

public final class LoveToolEmptyDiary2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoveToolEmptyDiary2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolEmptyDiary2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolEmptyDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.love_tool_empty_diary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolEmptyDiary2Binding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, throwing with the message "rootView"
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only failure left is a ClassCastException if the root is
    // not a ConstraintLayout.
    return new LoveToolEmptyDiary2Binding((ConstraintLayout) rootView);
  }
}
