/*
 * Wraps the activity_bd layout. inflate builds the view tree, then bind checks for the one
 * required child, the rpgPlayerView, and stores it with the root. getRoot() and mainLayout return
 * the same RelativeLayout object.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

import hh.rpgmakerplayer.webviewmodule.rpgPlayerView;

public final class ActivityBdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final rpgPlayerView rpgwebview;

  private ActivityBdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mainLayout,
      @NonNull rpgPlayerView rpgwebview) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.rpgwebview = rpgwebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params, and the root is then added by
    // hand. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is cast instead. A root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.rpgwebview;
      rpgPlayerView rpgwebview = ViewBindings.findChildViewById(rootView, id);
      if (rpgwebview == null) {
        break missingId;
      }

      return new ActivityBdBinding((RelativeLayout) rootView, mainLayout, rpgwebview);
    }
    // This is reached only through a break. At that point id still holds the ID whose lookup
    // failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
