/*
 * Maps the love_tool_activity_add_diary2 layout onto a holder with eleven typed fields: a
 * FrameLayout, two ShapeConstraintLayout containers, an EditText, two ImageView, two TextView, a
 * ShapeTextView, a TitleBar, and the ConstraintLayout root exposed again as main. inflate creates
 * the tree and calls bind, which walks the required ids one by one and stops at the first that has
 * no matching view below the root. Only a fully resolved set reaches the private constructor, so
 * every public field of an instance is non-null and never reassigned.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;
import com.lansadex.lib_base.widget.TitleBar;

public final class LoveToolActivityAddDiary2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adFlow;

    @NonNull
    public final ShapeConstraintLayout cl1;

    @NonNull
    public final ShapeConstraintLayout cl3;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivDateChoose;

    @NonNull
    public final ImageView ivPic;

    /**
     * Same object as rootView; bind fills it by cast rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TitleBar tb;

    @NonNull
    public final ShapeTextView tvAdd;

    @NonNull
    public final TextView tvChooseDate;

    @NonNull
    public final TextView tvDate;

    private LoveToolActivityAddDiary2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adFlow, @NonNull ShapeConstraintLayout cl1,
            @NonNull ShapeConstraintLayout cl3, @NonNull EditText etContent,
            @NonNull ImageView ivDateChoose, @NonNull ImageView ivPic,
            @NonNull ConstraintLayout main, @NonNull TitleBar tb, @NonNull ShapeTextView tvAdd,
            @NonNull TextView tvChooseDate, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.adFlow = adFlow;
        this.cl1 = cl1;
        this.cl3 = cl3;
        this.etContent = etContent;
        this.ivDateChoose = ivDateChoose;
        this.ivPic = ivPic;
        this.main = main;
        this.tb = tb;
        this.tvAdd = tvAdd;
        this.tvChooseDate = tvChooseDate;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoveToolActivityAddDiary2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, so no container supplies layout
        // params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoveToolActivityAddDiary2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only to build layout params; adding is a separate step, so
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.love_tool_activity_add_diary2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoveToolActivityAddDiary2Binding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        // Ten lookups run in declaration order; a view missing partway, such as et_content, leaves
        // id at that value and skips every later search, so only the first gap is reported.
        missingId: {
            id = R.id.ad_flow;
            FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
            if (adFlow == null) {
                break missingId;
            }

            id = R.id.cl_1;
            ShapeConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ShapeConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_date_choose;
            ImageView ivDateChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivDateChoose == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // main is not searched for: the child lookup looks only beneath rootView's children,
            // so the root's own id would never match; taking the root itself means this step
            // cannot fail.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.tb;
            TitleBar tb = ViewBindings.findChildViewById(rootView, id);
            if (tb == null) {
                break missingId;
            }

            id = R.id.tv_add;
            ShapeTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_choose_date;
            TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseDate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new LoveToolActivityAddDiary2Binding((ConstraintLayout) rootView, adFlow, cl1,
                    cl3, etContent, ivDateChoose, ivPic, main, tb, tvAdd, tvChooseDate, tvDate);
        }
        // getResourceName gives the package-qualified entry name, so the message identifies the id
        // as it appears in resources rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
