/*
 * Turns the item_weather_mood layout into a holder of typed view references. Both inflate
 * overloads end in bind, which looks up the two ImageView children under the LinearLayout root and
 * passes them, with the root, to the private constructor. That constructor is reached only after
 * every lookup succeeds, so each public field of a returned holder is non-null and fixed for its
 * lifetime.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;

public final class ItemWeatherMoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivImg;

    private ItemWeatherMoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
            @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeatherMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeatherMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent shape the root's layout
        // params while adding stays under this method's control; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_weather_mood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherMoodBinding bind(@NonNull View rootView) {
        // On a missing view, id holds its resource id when leaving the block.
        int id;
        missingId: {
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            return new ItemWeatherMoodBinding((LinearLayout) rootView, ivChoose, ivImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
