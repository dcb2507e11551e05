/*
 * Binds the activity_main_advanced layout. Its RelativeLayout root holds a banner FrameLayout, a
 * reward-ad test Button, a CircularImageView and an android.webkit.WebView. inflate builds the
 * tree, optionally attaches it, and calls bind. bind looks up the four children by ID and throws
 * NullPointerException naming the first missing one. mainLayoutx is the root itself, not a
 * separate view.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;
import com.synodex.emo.widget.CircularImageView;

public final class ActivityMainAdvancedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final Button btnTestRewardAd;

  @NonNull
  public final CircularImageView circularHelpButton;

  @NonNull
  public final RelativeLayout mainLayoutx;

  @NonNull
  public final WebView web;

  private ActivityMainAdvancedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull Button btnTestRewardAd,
      @NonNull CircularImageView circularHelpButton, @NonNull RelativeLayout mainLayoutx,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnTestRewardAd = btnTestRewardAd;
    this.circularHelpButton = circularHelpButton;
    this.mainLayoutx = mainLayoutx;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params still apply, then added manually.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAdvancedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break leaves the failing ID in it. Only the first
    // absent view in the order banner_container, btn_test_reward_ad, circular_help_button, web is
    // reported. A wrong view class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_test_reward_ad;
      Button btnTestRewardAd = ViewBindings.findChildViewById(rootView, id);
      if (btnTestRewardAd == null) {
        break missingId;
      }

      id = R.id.circular_help_button;
      CircularImageView circularHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (circularHelpButton == null) {
        break missingId;
      }

      // Cast from the root because findChildViewById never matches the root itself. A
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout mainLayoutx = (RelativeLayout) rootView;

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityMainAdvancedBinding((RelativeLayout) rootView, bannerContainer,
          btnTestRewardAd, circularHelpButton, mainLayoutx, web);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
