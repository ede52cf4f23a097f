/*
 * Binds the love_tool_activity_wish_list layout: one FrameLayout child, fl_main, under a
 * LinearLayout root that is also exposed as main. Both inflate paths funnel into bind, which
 * verifies fl_main exists before building the holder. The holder's fields are therefore set once
 * and are never null.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class LoveToolActivityWishListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final LinearLayout main;

    private LoveToolActivityWishListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flMain, @NonNull LinearLayout main) {
        this.rootView = rootView;
        this.flMain = flMain;
        this.main = main;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoveToolActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; addView does, only on request, so attachToParent true
        // with a null parent throws.
        View root = inflater.inflate(R.layout.love_tool_activity_wish_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityWishListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.fl_main;
            FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) {
                break missingId;
            }

            // The root is reused rather than searched for, since the child lookup covers only
            // views beneath it; rootView and main are therefore one object.
            LinearLayout main = (LinearLayout) rootView;

            return new LoveToolActivityWishListBinding((LinearLayout) rootView, flMain, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when fl_main is absent; the exception carries its resource name, not the
        // numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
