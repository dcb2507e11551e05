/*
 * Binds the playlogo layout: a LinearLayout root with three required TextViews, tvCcFq, tvCcJq and
 * tvCcZc. Both inflate overloads lead to bind, which finds each one by id in that order. It builds
 * the binding only if none is missing; otherwise it throws with the name of the first absent id.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class PlaylogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCcFq;

  @NonNull
  public final TextView tvCcJq;

  @NonNull
  public final TextView tvCcZc;

  private PlaylogoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCcFq,
      @NonNull TextView tvCcJq, @NonNull TextView tvCcZc) {
    this.rootView = rootView;
    this.tvCcFq = tvCcFq;
    this.tvCcJq = tvCcJq;
    this.tvCcZc = tvCcZc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true, the root is added
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.playlogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylogoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.tv_cc_fq;
      TextView tvCcFq = ViewBindings.findChildViewById(rootView, id);
      if (tvCcFq == null) {
        break missingId;
      }

      id = R.id.tv_cc_jq;
      TextView tvCcJq = ViewBindings.findChildViewById(rootView, id);
      if (tvCcJq == null) {
        break missingId;
      }

      // This is the last lookup. Reaching it means tv_cc_fq and tv_cc_jq were both found, so a
      // failure here names tv_cc_zc.
      id = R.id.tv_cc_zc;
      TextView tvCcZc = ViewBindings.findChildViewById(rootView, id);
      if (tvCcZc == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root has another type.
      return new PlaylogoBinding((LinearLayout) rootView, tvCcFq, tvCcJq, tvCcZc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
