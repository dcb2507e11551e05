/*
 * Binds the file chooser layout, which needs a RelativeLayout root containing a FrameLayout for
 * web video and an X5WebView. Both inflate overloads end in bind. bind finds the two children by
 * id and builds the instance only after that, so its fields are never null.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;
import com.synodex.emo.utils.X5WebView;

public final class FilechooserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameWebVideo;

  /**
   * Typed as X5WebView. The lookup's generic result is assigned to this type, so a view of another
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final X5WebView webFilechooser;

  private FilechooserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameWebVideo, @NonNull X5WebView webFilechooser) {
    this.rootView = rootView;
    this.frameWebVideo = frameWebVideo;
    this.webFilechooser = webFilechooser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding the root to it happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.filechooser_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilechooserLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // frame_web_video is checked first, so when both ids are absent the message names it.
      id = R.id.frame_web_video;
      FrameLayout frameWebVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameWebVideo == null) {
        break missingId;
      }

      id = R.id.web_filechooser;
      X5WebView webFilechooser = ViewBindings.findChildViewById(rootView, id);
      if (webFilechooser == null) {
        break missingId;
      }

      return new FilechooserLayoutBinding((RelativeLayout) rootView, frameWebVideo, webFilechooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
