/*
 * Binds a settings row whose layout consists of a single SuperTextView, so the root and the tv
 * field are one view.
 */
package com.example.module.setting2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.example.module.setting2.R;

/**
 * Binding for R.layout.item_setting2, whose root is the row's SuperTextView itself.
 */
public final class ItemSetting2Binding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tv;

  private ItemSetting2Binding(@NonNull SuperTextView rootView, @NonNull SuperTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetting2Binding bind(@NonNull View rootView) {
    // No lookup can fail: the row is the root itself.
    if (rootView == null) {
      // @NonNull does not stop Java callers, so a null root is rejected here with the parameter
      // name as the message.
      throw new NullPointerException("rootView");
    }
    // A root that is not a SuperTextView fails this cast with ClassCastException. Otherwise tv and
    // rootView hold the same object.
    SuperTextView tv = (SuperTextView) rootView;

    return new ItemSetting2Binding((SuperTextView) rootView, tv);
  }
}
