/*
 * Binds the QR code dialog layout: a LinearLayout root holding close and copy-URL text buttons, a
 * QR code ImageView and a URL TextView. Both inflate overloads delegate to bind, which resolves
 * the four children in order. It constructs the binding only if all of them are found; otherwise
 * it throws with the first missing id.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class DialogQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final TextView btnCopyUrl;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvQrUrl;

  private DialogQrCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCloseDialog,
      @NonNull TextView btnCopyUrl, @NonNull ImageView ivQrCode, @NonNull TextView tvQrUrl) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnCopyUrl = btnCopyUrl;
    this.ivQrCode = ivQrCode;
    this.tvQrUrl = tvQrUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params, so the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // The order checked is close, copy, image, URL. If both iv_qr_code and tv_qr_url are missing,
    // only iv_qr_code is reported, because the block breaks on the first null.
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_copy_url;
      TextView btnCopyUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUrl == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_url;
      TextView tvQrUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvQrUrl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new DialogQrCodeBinding((LinearLayout) rootView, btnCloseDialog, btnCopyUrl, ivQrCode,
          tvQrUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
