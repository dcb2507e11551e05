/*
 * Binds the activity_sl layout, a RelativeLayout root holding two buttons, t1 and t2. inflate
 * builds the tree, optionally attaches it, and calls bind. bind finds both buttons by ID or throws
 * NullPointerException naming the first missing one. activitySl and getRoot() refer to the same
 * root view.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class ActivitySlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySl;

  @NonNull
  public final Button t1;

  @NonNull
  public final Button t2;

  private ActivitySlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activitySl,
      @NonNull Button t1, @NonNull Button t2) {
    this.rootView = rootView;
    this.activitySl = activitySl;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent's layout params still apply, then added by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout activitySl = (RelativeLayout) rootView;

      id = R.id.t1;
      Button t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      Button t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      return new ActivitySlBinding((RelativeLayout) rootView, activitySl, t1, t2);
    }
    // Reached only by a break, with id holding t1 or t2, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
