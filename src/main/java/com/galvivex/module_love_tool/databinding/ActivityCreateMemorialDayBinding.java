/*
 * Holds typed references to the views of the memorial day creation layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.activity_create_memorial_day and passes
 * its root to bind. bind looks up the ten required children by id and throws if any is absent, so
 * a returned instance has no null fields. The root is exposed both by getRoot and as main.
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

import com.galvivex.module_love_tool.R;
import com.galvivex.module_love_tool.widget.DottedLineView;

public final class ActivityCreateMemorialDayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout adContainer;

  public final DottedLineView dlv1;

  public final DottedLineView dlv2;

  public final EditText etTitle;

  public final ImageView ivBack;

  public final ConstraintLayout main;

  public final TextView tvAdd;

  public final TextView tvAddMemorialDay;

  public final TextView tvDate;

  public final TextView tvDateText;

  public final TextView tvTitleText;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityCreateMemorialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull DottedLineView dlv1, @NonNull DottedLineView dlv2,
      @NonNull EditText etTitle, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull TextView tvAdd, @NonNull TextView tvAddMemorialDay, @NonNull TextView tvDate,
      @NonNull TextView tvDateText, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dlv1 = dlv1;
    this.dlv2 = dlv2;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.main = main;
    this.tvAdd = tvAdd;
    this.tvAddMemorialDay = tvAddMemorialDay;
    this.tvDate = tvDate;
    this.tvDateText = tvDateText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params only; attaching happens
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateMemorialDayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the lines after it run only after a break.
    missingId: {
      // Setting id first keeps it on the view being sought; if only et_title were missing, the
      // block would exit with id equal to R.id.et_title and the exception would name it.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.dlv1;
      DottedLineView dlv1 = ViewBindings.findChildViewById(rootView, id);
      if (dlv1 == null) {
        break missingId;
      }

      id = R.id.dlv2;
      DottedLineView dlv2 = ViewBindings.findChildViewById(rootView, id);
      if (dlv2 == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up, so main and getRoot return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_memorial_day;
      TextView tvAddMemorialDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemorialDay == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so no constructor argument is null.
      return new ActivityCreateMemorialDayBinding((ConstraintLayout) rootView, adContainer, dlv1,
          dlv2, etTitle, ivBack, main, tvAdd, tvAddMemorialDay, tvDate, tvDateText, tvTitleText);
    }
    // Converts the id to its resource name for the message; only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
