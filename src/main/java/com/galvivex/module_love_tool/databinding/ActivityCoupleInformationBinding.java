/*
 * Gives the couple-information screen typed fields for its six text inputs, two picture views,
 * back icon, love-date text and save button. inflate builds the view tree and passes its root to
 * bind. bind resolves all eleven ids in a fixed sequence and returns an instance only when none is
 * missing. The instance keeps these references for its lifetime and never looks them up again, so
 * later changes to the tree are not reflected.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.galvivex.module_love_tool.R;

/**
 * Binding for R.layout.activity_couple_information: the two people (picture, name, birthday,
 * gender), the love date, back and save.
 */
public final class ActivityCoupleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The et fields are plain EditText views, so the binding supplies no date or gender type. Any
   * parsing of what a user typed is left to the caller.
   */
  @NonNull
  public final EditText etMyBir;

  @NonNull
  public final EditText etMyGender;

  @NonNull
  public final EditText etMyName;

  @NonNull
  public final EditText etTaBir;

  @NonNull
  public final EditText etTaGender;

  @NonNull
  public final EditText etTaName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyHeadImg;

  @NonNull
  public final ImageView ivTaHeadImg;

  @NonNull
  public final TextView tvLoveDate;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Private: instances come only from bind, after each view has passed its null check.
   */
  private ActivityCoupleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMyBir, @NonNull EditText etMyGender, @NonNull EditText etMyName,
      @NonNull EditText etTaBir, @NonNull EditText etTaGender, @NonNull EditText etTaName,
      @NonNull ImageView ivBack, @NonNull ImageView ivMyHeadImg, @NonNull ImageView ivTaHeadImg,
      @NonNull TextView tvLoveDate, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etMyBir = etMyBir;
    this.etMyGender = etMyGender;
    this.etMyName = etMyName;
    this.etTaBir = etTaBir;
    this.etTaGender = etTaGender;
    this.etTaName = etTaName;
    this.ivBack = ivBack;
    this.ivMyHeadImg = ivMyHeadImg;
    this.ivTaHeadImg = ivTaHeadImg;
    this.tvLoveDate = tvLoveDate;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done on the next line. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_couple_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupleInformationBinding bind(@NonNull View rootView) {
    // The first view not found ends the block; its id names it in the exception.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, from et_my_bir through tv_save. When
      // several are absent, the message cites the earliest; with et_ta_name and tv_save both
      // missing, it names et_ta_name.
      id = R.id.et_my_bir;
      EditText etMyBir = ViewBindings.findChildViewById(rootView, id);
      if (etMyBir == null) {
        break missingId;
      }

      id = R.id.et_my_gender;
      EditText etMyGender = ViewBindings.findChildViewById(rootView, id);
      if (etMyGender == null) {
        break missingId;
      }

      id = R.id.et_my_name;
      EditText etMyName = ViewBindings.findChildViewById(rootView, id);
      if (etMyName == null) {
        break missingId;
      }

      id = R.id.et_ta_bir;
      EditText etTaBir = ViewBindings.findChildViewById(rootView, id);
      if (etTaBir == null) {
        break missingId;
      }

      id = R.id.et_ta_gender;
      EditText etTaGender = ViewBindings.findChildViewById(rootView, id);
      if (etTaGender == null) {
        break missingId;
      }

      id = R.id.et_ta_name;
      EditText etTaName = ViewBindings.findChildViewById(rootView, id);
      if (etTaName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_head_img;
      ImageView ivMyHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_ta_head_img;
      ImageView ivTaHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTaHeadImg == null) {
        break missingId;
      }

      id = R.id.tv_love_date;
      TextView tvLoveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown instead of the missing-view message.
      return new ActivityCoupleInformationBinding((ConstraintLayout) rootView, etMyBir, etMyGender,
          etMyName, etTaBir, etTaGender, etTaName, ivBack, ivMyHeadImg, ivTaHeadImg, tvLoveDate,
          tvSave);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message reads
    // like "<package>:id/tv_save" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
