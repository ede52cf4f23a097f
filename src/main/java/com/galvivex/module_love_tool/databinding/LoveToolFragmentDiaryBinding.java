/*
 * Binds the love_tool_fragment_diary layout to typed, final references: its ConstraintLayout root
 * plus nineteen children, among them a CalendarLayout with its CalendarView, a NestedScrollView, a
 * RecyclerView and a set of TextViews and ImageViews. Both inflate overloads inflate the layout
 * and hand the root to bind, and bind is the only caller of the private constructor. bind resolves
 * each child by id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null view.
 */
package com.galvivex.module_love_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvivex.module_love_tool.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public final class LoveToolFragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clDiary;

  @NonNull
  public final LinearLayout clPlan;

  /**
   * Despite the iv prefix, this view is a TextView, as are ivMoodBg, ivNext and ivWeatherBg. Code
   * that uses it must go through the TextView API, and a view of another type under this id makes
   * bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView ivLast;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView ivMoodBg;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView ivWeatherBg;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDiary;

  @NonNull
  public final TextView tvDiaryText;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * Private, so the only way to get an instance is through bind, which passes each argument only
   * after checking it is non-null.
   */
  private LoveToolFragmentDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout clCalendar, @NonNull ConstraintLayout clDiary,
      @NonNull LinearLayout clPlan, @NonNull TextView ivLast, @NonNull ImageView ivLine,
      @NonNull ImageView ivMood, @NonNull TextView ivMoodBg, @NonNull TextView ivNext,
      @NonNull ImageView ivTitle, @NonNull ImageView ivWeather, @NonNull TextView ivWeatherBg,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rvPlan, @NonNull TextView tvCreate,
      @NonNull TextView tvDiary, @NonNull TextView tvDiaryText, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.clDiary = clDiary;
    this.clPlan = clPlan;
    this.ivLast = ivLast;
    this.ivLine = ivLine;
    this.ivMood = ivMood;
    this.ivMoodBg = ivMoodBg;
    this.ivNext = ivNext;
    this.ivTitle = ivTitle;
    this.ivWeather = ivWeather;
    this.ivWeatherBg = ivWeatherBg;
    this.nsv = nsv;
    this.rvPlan = rvPlan;
    this.tvCreate = tvCreate;
    this.tvDiary = tvDiary;
    this.tvDiaryText = tvDiaryText;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; after inflate this is the top view of the inflated layout,
    // not the parent container.
    return rootView;
  }

  @NonNull
  public static LoveToolFragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoveToolFragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: with true, LayoutInflater would
    // return the parent instead of the layout root, and bind needs the layout root. A non-null
    // parent still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.love_tool_fragment_diary, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoveToolFragmentDiaryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when a break leaves the block, id still names
      // the view that failed. If only tv_create were absent, the fifteen lookups before it pass
      // and id holds R.id.tv_create at the exit.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_diary;
      ConstraintLayout clDiary = ViewBindings.findChildViewById(rootView, id);
      if (clDiary == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      LinearLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.iv_last;
      TextView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.iv_mood_bg;
      TextView ivMoodBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodBg == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.iv_weather_bg;
      TextView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_diary;
      TextView tvDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvDiary == null) {
        break missingId;
      }

      id = R.id.tv_diary_text;
      TextView tvDiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaryText == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast requires the layout's top view
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LoveToolFragmentDiaryBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, clCalendar, clDiary, clPlan, ivLast, ivLine, ivMood, ivMoodBg, ivNext,
          ivTitle, ivWeather, ivWeatherBg, nsv, rvPlan, tvCreate, tvDiary, tvDiaryText, tvYearMonth);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception rather than a binding with a null field; for
    // the tv_create case above the message ends in :id/tv_create.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
