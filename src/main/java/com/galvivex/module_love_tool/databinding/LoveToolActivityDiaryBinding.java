/*
 * Binds the love_tool_activity_diary layout, a LinearLayout root with one required FrameLayout
 * child. bind is the single place that checks the tree: it searches for fl_main, reuses the root
 * as main, and only then constructs the holder. As a result, inflate and bind either return a
 * complete holder or throw.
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

public final class LoveToolActivityDiaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final LinearLayout main;

    private LoveToolActivityDiaryBinding(@NonNull LinearLayout rootView,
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
    public static LoveToolActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-derived layout params without
        // adding it; addView below handles attachment, so a null parent must not be paired with
        // attachToParent true.
        View root = inflater.inflate(R.layout.love_tool_activity_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityDiaryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.fl_main;
            FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) {
                break missingId;
            }

            // No lookup can fail for main: it is the root itself, so rootView and main point to
            // the same view.
            LinearLayout main = (LinearLayout) rootView;

            return new LoveToolActivityDiaryBinding((LinearLayout) rootView, flMain, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
