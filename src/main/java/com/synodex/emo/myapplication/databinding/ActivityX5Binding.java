/*
 * Binds the X5 activity layout, exposing its RelativeLayout root as both rootView and activityX5
 * and requiring one RelativeLayout child, rec. Either inflate overload leads to bind, which must
 * find rec before the private constructor runs.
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

public final class ActivityX5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityX5;

  @NonNull
  public final RelativeLayout rec;

  private ActivityX5Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityX5,
      @NonNull RelativeLayout rec) {
    this.rootView = rootView;
    this.activityX5 = activityX5;
    this.rec = rec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityX5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_x5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityX5Binding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type throws ClassCastException
    // rather than the missing-view error. activityX5 and getRoot() refer to the same view.
    RelativeLayout activityX5 = (RelativeLayout) rootView;

    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.rec;
      RelativeLayout rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      return new ActivityX5Binding((RelativeLayout) rootView, activityX5, rec);
    }
    // rec is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
