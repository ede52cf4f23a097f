/*
 * Gives typed, non-null references to the nine child views of layout activity_tu_pian_xuan_zhuan
 * and to its ConstraintLayout root. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each view by id, in field order, and stops at the first one that is
 * missing with a NullPointerException naming that id. The constructor is private and every field
 * is final, so a binding only comes from bind and always has all views set.
 */
package com.lansadex.module_mtgj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeButton;
import com.lansadex.lib_base.widget.TitleBar2;
import com.lansadex.module_mtgj.R;

public final class ActivityTuPianXuanZhuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ShapeButton btnRePicker;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout shapeLinearLayout;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final TextView tvShangXia;

  @NonNull
  public final TextView tvShuiPing;

  @NonNull
  public final TextView tvYouZhuan;

  @NonNull
  public final TextView tvZuoZhuan;

  private ActivityTuPianXuanZhuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ShapeButton btnRePicker, @NonNull ImageView iv,
      @NonNull LinearLayout shapeLinearLayout, @NonNull TitleBar2 titleBar,
      @NonNull TextView tvShangXia, @NonNull TextView tvShuiPing, @NonNull TextView tvYouZhuan,
      @NonNull TextView tvZuoZhuan) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.btnRePicker = btnRePicker;
    this.iv = iv;
    this.shapeLinearLayout = shapeLinearLayout;
    this.titleBar = titleBar;
    this.tvShangXia = tvShangXia;
    this.tvShuiPing = tvShuiPing;
    this.tvYouZhuan = tvYouZhuan;
    this.tvZuoZhuan = tvZuoZhuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the inflated root, not the parent, is what
    // reaches bind. Attaching is then done by hand; passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_tu_pian_xuan_zhuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuPianXuanZhuanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching, so a break out of this block leaves id
    // holding the first missing view's id. For example, if iv is absent, ad_flow and btnRePicker
    // are found, id is R.id.iv at the break, and the error below names it.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.btnRePicker;
      ShapeButton btnRePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnRePicker == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.shapeLinearLayout;
      LinearLayout shapeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLinearLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_shang_xia;
      TextView tvShangXia = ViewBindings.findChildViewById(rootView, id);
      if (tvShangXia == null) {
        break missingId;
      }

      id = R.id.tv_shui_ping;
      TextView tvShuiPing = ViewBindings.findChildViewById(rootView, id);
      if (tvShuiPing == null) {
        break missingId;
      }

      id = R.id.tv_you_zhuan;
      TextView tvYouZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYouZhuan == null) {
        break missingId;
      }

      id = R.id.tv_zuo_zhuan;
      TextView tvZuoZhuan = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoZhuan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new ActivityTuPianXuanZhuanBinding((ConstraintLayout) rootView, adFlow, btnRePicker,
          iv, shapeLinearLayout, titleBar, tvShangXia, tvShuiPing, tvYouZhuan, tvZuoZhuan);
    }
    // getResourceName turns the numeric id back into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
