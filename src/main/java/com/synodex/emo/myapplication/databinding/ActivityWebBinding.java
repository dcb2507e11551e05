/*
 * Binds the web activity layout, whose RelativeLayout root is exposed both as rootView and as
 * activityWeb, plus one required RelativeLayout child, recc. Both inflate overloads end in bind,
 * which checks for recc before building the instance.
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

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWeb;

  @NonNull
  public final RelativeLayout recc;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityWeb,
      @NonNull RelativeLayout recc) {
    this.rootView = rootView;
    this.activityWeb = activityWeb;
    this.recc = recc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The root itself becomes activityWeb, so activityWeb and getRoot() return the same object. A
    // root that is not a RelativeLayout fails here with ClassCastException before any lookup runs.
    RelativeLayout activityWeb = (RelativeLayout) rootView;

    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.recc;
      RelativeLayout recc = ViewBindings.findChildViewById(rootView, id);
      if (recc == null) {
        break missingId;
      }

      return new ActivityWebBinding((RelativeLayout) rootView, activityWeb, recc);
    }
    // Only one id is checked, so this message can only name recc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
