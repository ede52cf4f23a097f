/*
 * View binding for the camera fragment layout. bind looks up each required child by id and returns
 * an instance holding them, with the root cast to ConstraintLayout. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent themselves and then call bind, so every
 * route checks the same six ids.
 */
package com.lansadex.module_camera_kaman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansadex.module_camera_kaman.R;

/**
 * Binds R.layout.fragment_camera: the preview, its permission tip and the camera buttons.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPaiShe;

  @NonNull
  public final TextView btnQieHuan;

  @NonNull
  public final TextView btnShanGuang;

  @NonNull
  public final ImageView btnXiangCe;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView tip;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPaiShe,
      @NonNull TextView btnQieHuan, @NonNull TextView btnShanGuang, @NonNull ImageView btnXiangCe,
      @NonNull PreviewView preview, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnPaiShe = btnPaiShe;
    this.btnQieHuan = btnQieHuan;
    this.btnShanGuang = btnShanGuang;
    this.btnXiangCe = btnXiangCe;
    this.preview = preview;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind casts.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs the lookups in order. The first missing view breaks out with id
    // still set to that view's id, and only a complete set reaches the return.
    missingId: {
      id = R.id.btnPaiShe;
      TextView btnPaiShe = ViewBindings.findChildViewById(rootView, id);
      if (btnPaiShe == null) {
        break missingId;
      }

      id = R.id.btnQieHuan;
      TextView btnQieHuan = ViewBindings.findChildViewById(rootView, id);
      if (btnQieHuan == null) {
        break missingId;
      }

      id = R.id.btnShanGuang;
      TextView btnShanGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnShanGuang == null) {
        break missingId;
      }

      id = R.id.btnXiangCe;
      ImageView btnXiangCe = ViewBindings.findChildViewById(rootView, id);
      if (btnXiangCe == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, so bind on any other view type
      // throws ClassCastException.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnPaiShe, btnQieHuan, btnShanGuang, btnXiangCe, preview, tip);
    }
    // The id is turned into its resource name, so the message names the missing view instead of
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
