/*
 * Binds a function block item layout made of a LinearLayout root, an ImageView ItemBt and a
 * TextView ItemText. Both inflate overloads go through bind, which finds the two children by id
 * and builds the binding only when both exist.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class FunctionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ItemBt;

  @NonNull
  public final TextView ItemText;

  private FunctionBlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ItemBt,
      @NonNull TextView ItemText) {
    this.rootView = rootView;
    this.ItemBt = ItemBt;
    this.ItemText = ItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. Use the three-argument overload to get layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added
    // explicitly, so parent must be non-null then.
    View root = inflater.inflate(R.layout.function_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionBlockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Item_bt is checked before Item_text, so if both are missing the error names Item_bt.
      id = R.id.Item_bt;
      ImageView ItemBt = ViewBindings.findChildViewById(rootView, id);
      if (ItemBt == null) {
        break missingId;
      }

      id = R.id.Item_text;
      TextView ItemText = ViewBindings.findChildViewById(rootView, id);
      if (ItemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups.
      return new FunctionBlockBinding((LinearLayout) rootView, ItemBt, ItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
