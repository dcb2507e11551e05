/*
 * Binds the activity_my layout, a LinearLayout root with two RainbowButton children. inflate
 * builds the tree, optionally attaches it to parent, and hands it to bind. bind looks up button1,
 * then button2, and throws NullPointerException naming the first one missing.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;
import com.synodex.emo.utils.RainbowButton;

public final class ActivityMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RainbowButton button1;

  @NonNull
  public final RainbowButton button2;

  private ActivityMyBinding(@NonNull LinearLayout rootView, @NonNull RainbowButton button1,
      @NonNull RainbowButton button2) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still supply layout params, then added by hand. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button1;
      RainbowButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      RainbowButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both buttons are found. A root of another type
      // throws ClassCastException here.
      return new ActivityMyBinding((LinearLayout) rootView, button1, button2);
    }
    // id still holds the button ID whose lookup returned null; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
