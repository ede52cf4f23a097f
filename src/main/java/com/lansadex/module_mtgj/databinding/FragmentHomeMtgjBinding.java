/*
 * Gives typed, non-null references to the twelve child views of layout fragment_home_mtgj and to
 * its NestedScrollView root, for use as a fragment's content view. Callers get an instance from
 * either inflate overload, which inflates the layout and calls bind, or by calling bind directly
 * on a view they already inflated. bind resolves the views by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field. The root is exposed only through getRoot, while the child views are public final fields.
 */
package com.lansadex.module_mtgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.module_mtgj.R;

public final class FragmentHomeMtgjBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Declared as ShapeLinearLayout, so the view with this id in the layout must be that class;
   * findChildViewById casts to the field's type, and a plain LinearLayout there would fail with
   * ClassCastException during bind.
   */
  @NonNull
  public final ShapeLinearLayout lEventCaiJian;

  @NonNull
  public final LinearLayout lEventMain;

  @NonNull
  public final ShapeLinearLayout lEventPinTu;

  @NonNull
  public final ShapeLinearLayout lEventTuYa;

  @NonNull
  public final ShapeLinearLayout lEventXuanZhuan;

  @NonNull
  public final LinearLayout tv1Koutu;

  @NonNull
  public final LinearLayout tv2Lvjing;

  @NonNull
  public final LinearLayout tv3Tiezhi;

  @NonNull
  public final LinearLayout tv4Wenzi;

  private FragmentHomeMtgjBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adFlow,
      @NonNull ImageView ivBanner, @NonNull ImageView ivTitle,
      @NonNull ShapeLinearLayout lEventCaiJian, @NonNull LinearLayout lEventMain,
      @NonNull ShapeLinearLayout lEventPinTu, @NonNull ShapeLinearLayout lEventTuYa,
      @NonNull ShapeLinearLayout lEventXuanZhuan, @NonNull LinearLayout tv1Koutu,
      @NonNull LinearLayout tv2Lvjing, @NonNull LinearLayout tv3Tiezhi,
      @NonNull LinearLayout tv4Wenzi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.ivBanner = ivBanner;
    this.ivTitle = ivTitle;
    this.lEventCaiJian = lEventCaiJian;
    this.lEventMain = lEventMain;
    this.lEventPinTu = lEventPinTu;
    this.lEventTuYa = lEventTuYa;
    this.lEventXuanZhuan = lEventXuanZhuan;
    this.tv1Koutu = tv1Koutu;
    this.tv2Lvjing = tv2Lvjing;
    this.tv3Tiezhi = tv3Tiezhi;
    this.tv4Wenzi = tv4Wenzi;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMtgjBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMtgjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so inflate returns the new root rather than the
    // parent. With parent non-null, the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_mtgj, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; a null parent with attachToParent true causes a
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMtgjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break jumps past the return with id naming
    // the view that failed. For example, if l_event_main is missing, the first four views are
    // found, id is R.id.l_event_main, and the message names that entry.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches only the children of rootView, so an id that belongs to the
      // root itself is not matched.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.l_event_cai_jian;
      ShapeLinearLayout lEventCaiJian = ViewBindings.findChildViewById(rootView, id);
      if (lEventCaiJian == null) {
        break missingId;
      }

      id = R.id.l_event_main;
      LinearLayout lEventMain = ViewBindings.findChildViewById(rootView, id);
      if (lEventMain == null) {
        break missingId;
      }

      id = R.id.l_event_pin_tu;
      ShapeLinearLayout lEventPinTu = ViewBindings.findChildViewById(rootView, id);
      if (lEventPinTu == null) {
        break missingId;
      }

      id = R.id.l_event_tu_ya;
      ShapeLinearLayout lEventTuYa = ViewBindings.findChildViewById(rootView, id);
      if (lEventTuYa == null) {
        break missingId;
      }

      id = R.id.l_event_xuan_zhuan;
      ShapeLinearLayout lEventXuanZhuan = ViewBindings.findChildViewById(rootView, id);
      if (lEventXuanZhuan == null) {
        break missingId;
      }

      id = R.id.tv1_koutu;
      LinearLayout tv1Koutu = ViewBindings.findChildViewById(rootView, id);
      if (tv1Koutu == null) {
        break missingId;
      }

      id = R.id.tv2_lvjing;
      LinearLayout tv2Lvjing = ViewBindings.findChildViewById(rootView, id);
      if (tv2Lvjing == null) {
        break missingId;
      }

      id = R.id.tv3_tiezhi;
      LinearLayout tv3Tiezhi = ViewBindings.findChildViewById(rootView, id);
      if (tv3Tiezhi == null) {
        break missingId;
      }

      id = R.id.tv4_wenzi;
      LinearLayout tv4Wenzi = ViewBindings.findChildViewById(rootView, id);
      if (tv4Wenzi == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentHomeMtgjBinding((NestedScrollView) rootView, adFlow, ivBanner, ivTitle,
          lEventCaiJian, lEventMain, lEventPinTu, lEventTuYa, lEventXuanZhuan, tv1Koutu, tv2Lvjing,
          tv3Tiezhi, tv4Wenzi);
    }
    // Converts the saved numeric id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
