/*
 * Holds typed references into the love_tool_activity_diary2_list layout: a FrameLayout, a
 * RecyclerView and a TitleBar found beneath a ConstraintLayout root, plus that root again as main.
 * Callers either inflate or bind an existing tree. bind resolves the three children in order and
 * reaches the private constructor only if none is missing.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class LoveToolActivityDiary2ListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBar tb;

    private LoveToolActivityDiary2ListBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull ConstraintLayout main,
            @NonNull RecyclerView rv, @NonNull TitleBar tb) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.main = main;
        this.rv = rv;
        this.tb = tb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoveToolActivityDiary2ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityDiary2ListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call and done explicitly below; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.love_tool_activity_diary2_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityDiary2ListBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // Order is ad_flow, rv, tb; if ad_flow and tb are both absent, the exception names ad_flow
        // because the block exits at the first null.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            // The root is cast instead of looked up, because the child search covers only views
            // below it; a root that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tb;
            TitleBar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            return new LoveToolActivityDiary2ListBinding((ConstraintLayout) rootView, adFlow, main, rv, tb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
