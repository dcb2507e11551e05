/*
 * Binds the fullscreen system web layout, which exposes no child views, only its RelativeLayout
 * root through getRoot. Both inflate overloads end in bind, which does no lookups.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synodex.emo.myapplication.R;

public final class FullscreenSysWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FullscreenSysWebBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenSysWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenSysWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fullscreen_sys_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenSysWebBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below.
    // That cast throws ClassCastException for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullscreenSysWebBinding((RelativeLayout) rootView);
  }
}
