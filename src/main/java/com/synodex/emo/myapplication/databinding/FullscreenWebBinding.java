/*
 * Binds the fullscreen web layout: a RelativeLayout root and one required X5WebView,
 * fullWebWebview. Either inflate overload reaches bind, which looks the web view up by id and
 * throws when it is absent, so a built instance always holds it.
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
import com.synodex.emo.utils.X5WebView;

public final class FullscreenWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final X5WebView fullWebWebview;

  private FullscreenWebBinding(@NonNull RelativeLayout rootView,
      @NonNull X5WebView fullWebWebview) {
    this.rootView = rootView;
    this.fullWebWebview = fullWebWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the root is added
    // afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.fullscreen_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // This is the only lookup. A null result sends control to the shared error, which then names
      // full_web_webview.
      id = R.id.full_web_webview;
      X5WebView fullWebWebview = ViewBindings.findChildViewById(rootView, id);
      if (fullWebWebview == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing child is reported before a wrong root
      // type.
      return new FullscreenWebBinding((RelativeLayout) rootView, fullWebWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
