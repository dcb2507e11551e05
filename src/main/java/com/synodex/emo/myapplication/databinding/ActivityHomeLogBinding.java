/*
 * Binds the activity_home_log layout. Eleven required children are looked up by ID and kept in
 * final fields beside the root: the privacy dialog buttons and text, the splash and progress
 * views, the logo and the code label. inflate builds the tree, optionally attaches it, and calls
 * bind. bind throws NullPointerException at the first absent ID. Field re is the root
 * RelativeLayout itself.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;
import com.synodex.emo.widget.CircularImageView;
import com.synodex.emo.widget.RadialGradientProgressView;

public final class ActivityHomeLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final RadialGradientProgressView circleProgress;

  @NonNull
  public final CircularImageView logos;

  @NonNull
  public final RelativeLayout privacyDialogContainer;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final LinearLayout splashContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityHomeLogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull RadialGradientProgressView circleProgress,
      @NonNull CircularImageView logos, @NonNull RelativeLayout privacyDialogContainer,
      @NonNull LinearLayout progressContainer, @NonNull TextView progressPercentage,
      @NonNull TextView progressText, @NonNull RelativeLayout re,
      @NonNull LinearLayout splashContent, @NonNull TextView tvCode,
      @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.circleProgress = circleProgress;
    this.logos = logos;
    this.privacyDialogContainer = privacyDialogContainer;
    this.progressContainer = progressContainer;
    this.progressPercentage = progressPercentage;
    this.progressText = progressText;
    this.re = re;
    this.splashContent = splashContent;
    this.tvCode = tvCode;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent can still supply layout params, and it is then
    // added by hand. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_home_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break carries out the ID that failed. Lookups run
    // in field order and stop at the first gap. For example, with btn_accept and tv_code both
    // absent, the error names btn_accept. A view of the wrong class fails with ClassCastException
    // at its assignment instead.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      RadialGradientProgressView circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.logos;
      CircularImageView logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.privacy_dialog_container;
      RelativeLayout privacyDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyDialogContainer == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // re is the root cast rather than looked up, because findChildViewById searches only beneath
      // the root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout re = (RelativeLayout) rootView;

      id = R.id.splash_content;
      LinearLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      return new ActivityHomeLogBinding((RelativeLayout) rootView, btnAccept, btnReject,
          circleProgress, logos, privacyDialogContainer, progressContainer, progressPercentage,
          progressText, re, splashContent, tvCode, tvPrivacyContent);
    }
    // getResourceName turns the failing ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
