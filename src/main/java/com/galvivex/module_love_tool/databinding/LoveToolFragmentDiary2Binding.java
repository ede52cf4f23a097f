/*
 * Binds the love_tool_fragment_diary2 layout: a ConstraintLayout root holding a FrameLayout, three
 * ImageViews, a NestedScrollView and a RecyclerView. Callers inflate it directly or hand an
 * existing tree to bind, and each path ends in bind. bind resolves all six children in a fixed
 * order and throws naming the first missing id, so every public field is non-null on a built
 * instance.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class LoveToolFragmentDiary2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind creates instances, after all six lookups have succeeded.
   */
  private LoveToolFragmentDiary2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView ivAdd, @NonNull ImageView ivMore,
      @NonNull ImageView ivTitle, @NonNull NestedScrollView nsv, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivAdd = ivAdd;
    this.ivMore = ivMore;
    this.ivTitle = ivTitle;
    this.nsv = nsv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoveToolFragmentDiary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach. The root's layout_ attributes stay unapplied until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolFragmentDiary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is handled separately. This keeps
    // the returned binding rooted at the layout and not at the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.love_tool_fragment_diary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolFragmentDiary2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is ad_flow, iv_add, iv_more, iv_title, nsv, rv, with id updated before each search, so
    // an exit from the block carries the first id that was not found.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all six lookups. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LoveToolFragmentDiary2Binding((ConstraintLayout) rootView, adFlow, ivAdd, ivMore,
          ivTitle, nsv, rv);
    }
    // Example: if rv is the only view missing, the five earlier lookups pass, id holds R.id.rv,
    // and the message ends with its package:id/rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
