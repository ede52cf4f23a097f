/*
 * Binds the love_tool_empty_diary2_list layout, which declares no bound children, so the binding
 * carries only the ConstraintLayout root. Every inflate path ends in bind, which only checks for
 * null and casts.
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

public final class LoveToolEmptyDiary2ListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoveToolEmptyDiary2ListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolEmptyDiary2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolEmptyDiary2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root takes layout params from the parent, and attaching
    // happens below, which throws if parent is null.
    View root = inflater.inflate(R.layout.love_tool_empty_diary2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolEmptyDiary2ListBinding bind(@NonNull View rootView) {
    // Explicit check because callers may ignore the annotation. A null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Without child lookups, bind succeeds for any ConstraintLayout root and throws
    // ClassCastException otherwise.
    return new LoveToolEmptyDiary2ListBinding((ConstraintLayout) rootView);
  }
}
