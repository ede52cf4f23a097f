/*
 * Binds the love_tool_empty_memorail2 layout, which has no bound children, so the binding holds
 * just its ConstraintLayout root. Both inflate overloads route through bind.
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

public final class LoveToolEmptyMemorail2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoveToolEmptyMemorail2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolEmptyMemorail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolEmptyMemorail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only provides layout params, and attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.love_tool_empty_memorail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolEmptyMemorail2Binding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only remaining check is the cast: a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new LoveToolEmptyMemorail2Binding((ConstraintLayout) rootView);
  }
}
