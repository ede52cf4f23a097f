/*
 * Binds the item_wish_list layout: a ConstraintLayout root with an ImageView and a TextView below
 * it. Either inflate overload produces the view tree and passes its root to bind, which resolves
 * both children and hands them to the private constructor, so callers reach the views through
 * final fields instead of repeated lookups.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class ItemWishListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvTitle;

    private ItemWishListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDelete,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced off in the inflater call and done by hand afterward, so a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWishListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // If iv_delete is absent, the block is left before tv_title is even searched, so a layout
        // missing both reports only iv_delete.
        missingId: {
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here rather than the missing-view error.
            return new ItemWishListBinding((ConstraintLayout) rootView, ivDelete, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
