/*
 * Binds the views of the diary creation layout to typed final fields, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from R.layout.activity_create_diary and hands its root to bind, or calls bind directly on a tree
 * it already has. bind resolves every required child by id and either returns a fully populated
 * binding or throws, so no field of a returned instance is null. getRoot returns the LinearLayout
 * root, which is also exposed as main.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;
import com.galvivex.module_love_tool.widget.DottedLineView;

public final class ActivityCreateDiaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in main as well.
   */
  private final LinearLayout rootView;

  public final FrameLayout adContainer;

  public final DottedLineView dlv1;

  public final DottedLineView dlv2;

  public final DottedLineView dlv3;

  public final DottedLineView dlv4;

  public final EditText etDiary;

  public final EditText etPlan;

  public final ImageView ivAddPlan;

  public final ImageView ivBack;

  public final LinearLayout main;

  public final RecyclerView rvMood;

  public final RecyclerView rvPlan;

  public final RecyclerView rvWeather;

  public final TextView tvDate;

  public final TextView tvDateText;

  public final TextView tvDiaryText;

  public final TextView tvMoodText;

  public final TextView tvPlanText;

  public final TextView tvSave;

  public final TextView tvWeatherText;

  /**
   * Private so that instances come only from bind, which checks each view before passing it in.
   */
  private ActivityCreateDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull DottedLineView dlv1, @NonNull DottedLineView dlv2,
      @NonNull DottedLineView dlv3, @NonNull DottedLineView dlv4, @NonNull EditText etDiary,
      @NonNull EditText etPlan, @NonNull ImageView ivAddPlan, @NonNull ImageView ivBack,
      @NonNull LinearLayout main, @NonNull RecyclerView rvMood, @NonNull RecyclerView rvPlan,
      @NonNull RecyclerView rvWeather, @NonNull TextView tvDate, @NonNull TextView tvDateText,
      @NonNull TextView tvDiaryText, @NonNull TextView tvMoodText, @NonNull TextView tvPlanText,
      @NonNull TextView tvSave, @NonNull TextView tvWeatherText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.dlv1 = dlv1;
    this.dlv2 = dlv2;
    this.dlv3 = dlv3;
    this.dlv4 = dlv4;
    this.etDiary = etDiary;
    this.etPlan = etPlan;
    this.ivAddPlan = ivAddPlan;
    this.ivBack = ivBack;
    this.main = main;
    this.rvMood = rvMood;
    this.rvPlan = rvPlan;
    this.rvWeather = rvWeather;
    this.tvDate = tvDate;
    this.tvDateText = tvDateText;
    this.tvDiaryText = tvDiaryText;
    this.tvMoodText = tvMoodText;
    this.tvPlanText = tvPlanText;
    this.tvSave = tvSave;
    this.tvWeatherText = tvWeatherText;
  }

  /**
   * Returns the view the layout was inflated into, the same object as main.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is not attached anywhere and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params for the root; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_diary, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree, so a layout lacking any required id throws here rather than on
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDiaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup broke out with a
    // null result.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; e.g. with adContainer and dlv1 present but dlv2 absent, the block exits with id
      // equal to R.id.dlv2 and the message names dlv2.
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

      id = R.id.dlv3;
      DottedLineView dlv3 = ViewBindings.findChildViewById(rootView, id);
      if (dlv3 == null) {
        break missingId;
      }

      id = R.id.dlv4;
      DottedLineView dlv4 = ViewBindings.findChildViewById(rootView, id);
      if (dlv4 == null) {
        break missingId;
      }

      id = R.id.et_diary;
      EditText etDiary = ViewBindings.findChildViewById(rootView, id);
      if (etDiary == null) {
        break missingId;
      }

      id = R.id.et_plan;
      EditText etPlan = ViewBindings.findChildViewById(rootView, id);
      if (etPlan == null) {
        break missingId;
      }

      id = R.id.iv_add_plan;
      ImageView ivAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPlan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main is not looked up: it is the root itself cast to LinearLayout, so it aliases rootView,
      // and a root of another type throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv_mood;
      RecyclerView rvMood = ViewBindings.findChildViewById(rootView, id);
      if (rvMood == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.rv_weather;
      RecyclerView rvWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeather == null) {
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

      id = R.id.tv_diary_text;
      TextView tvDiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryText == null) {
        break missingId;
      }

      id = R.id.tv_mood_text;
      TextView tvMoodText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodText == null) {
        break missingId;
      }

      id = R.id.tv_plan_text;
      TextView tvPlanText = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanText == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_weather_text;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every constructor argument is non-null.
      return new ActivityCreateDiaryBinding((LinearLayout) rootView, adContainer, dlv1, dlv2, dlv3,
          dlv4, etDiary, etPlan, ivAddPlan, ivBack, main, rvMood, rvPlan, rvWeather, tvDate,
          tvDateText, tvDiaryText, tvMoodText, tvPlanText, tvSave, tvWeatherText);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException; only the first missing id in lookup order
    // is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
