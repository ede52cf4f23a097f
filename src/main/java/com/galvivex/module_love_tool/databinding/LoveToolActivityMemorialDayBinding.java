/*
 * Gives typed access to the love_tool_activity_memorial_day layout, whose LinearLayout root must
 * contain a FrameLayout with id fl_main. Either inflate overload creates the views and delegates
 * to bind. bind finds that child, takes the root itself as main, and builds the holder through the
 * private constructor, or throws when fl_main is absent.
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

public final class LoveToolActivityMemorialDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flMain;

    @NonNull
    public final LinearLayout main;

    private LoveToolActivityMemorialDayBinding(@NonNull LinearLayout rootView,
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
    public static LoveToolActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.love_tool_activity_memorial_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityMemorialDayBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // With a single searched id the block can only exit on fl_main, which is then the name in
        // the exception message.
        missingId: {
            id = R.id.fl_main;
            FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
            if (flMain == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here, after fl_main was already found.
            LinearLayout main = (LinearLayout) rootView;

            return new LoveToolActivityMemorialDayBinding((LinearLayout) rootView, flMain, main);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
