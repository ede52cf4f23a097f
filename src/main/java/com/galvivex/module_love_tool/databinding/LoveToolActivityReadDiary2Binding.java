/*
 * Collects typed references into the love_tool_activity_read_diary2 layout: a CardView, a
 * ShapeFrameLayout, an ImageView, a TitleBar, two TextView and two ShapeTextView below a
 * ConstraintLayout root, which is also exposed as main. inflate produces the tree and calls bind.
 * bind searches the eight children in declaration order and calls the private constructor only
 * when all exist, so a returned holder never has a null field.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class LoveToolActivityReadDiary2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cv;

    @NonNull
    public final ShapeFrameLayout flBg;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TitleBar tb;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final ShapeTextView tvDelete;

    @NonNull
    public final ShapeTextView tvEdit;

    private LoveToolActivityReadDiary2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cv, @NonNull ShapeFrameLayout flBg, @NonNull ImageView ivImg,
            @NonNull ConstraintLayout main, @NonNull TitleBar tb, @NonNull TextView tvContent,
            @NonNull TextView tvDate, @NonNull ShapeTextView tvDelete,
            @NonNull ShapeTextView tvEdit) {
        this.rootView = rootView;
        this.cv = cv;
        this.flBg = flBg;
        this.ivImg = ivImg;
        this.main = main;
        this.tb = tb;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoveToolActivityReadDiary2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityReadDiary2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call; the explicit addView below does the attaching,
        // which means attachToParent true requires a parent.
        View root = inflater.inflate(R.layout.love_tool_activity_read_diary2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityReadDiary2Binding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // Lookups go cv, fl_bg, iv_img, tb, tv_content, tv_date, tv_delete, tv_edit; if tv_content
        // is the first missing one, id keeps R.id.tv_content and the later four are never
        // searched.
        missingId: {
            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.fl_bg;
            ShapeFrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
            if (flBg == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // main comes from the root directly because the child search never matches the root
            // view; this step adds no failure case beyond the cast.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tb;
            TitleBar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as main, so both fields hold the
            // same instance.
            return new LoveToolActivityReadDiary2Binding((ConstraintLayout) rootView, cv, flBg,
                    ivImg, main, tb, tvContent, tvDate, tvDelete, tvEdit);
        }
        // Reached only via break, so id always names a view that was not found; the name is
        // resolved through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
