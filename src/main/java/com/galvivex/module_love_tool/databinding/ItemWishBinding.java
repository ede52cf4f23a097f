/*
 * Wraps the item_wish layout, whose ConstraintLayout root holds two ImageView children and a
 * TextView, in a holder of typed references. inflate builds the view tree and then defers to bind,
 * which finds each child below the root in a fixed order. The holder is built only once all three
 * are present; a missing one ends in a NullPointerException naming its resource.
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

public final class ItemWishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvWish;

    private ItemWishBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
            @NonNull ImageView ivImg, @NonNull TextView tvWish) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivImg = ivImg;
        this.tvWish = tvWish;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only informs the root's layout params here; the root is added
        // below only if attachToParent is true, which therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWishBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // Checks run as iv_edit, iv_img, tv_wish and stop at the first gap: with only tv_wish
        // absent, id ends as R.id.tv_wish and the message names that entry.
        missingId: {
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_wish;
            TextView tvWish = ViewBindings.findChildViewById(rootView, id);
            if (tvWish == null) {
                break missingId;
            }

            return new ItemWishBinding((ConstraintLayout) rootView, ivEdit, ivImg, tvWish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
