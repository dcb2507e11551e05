/*
 * Holds typed references to the two check boxes and thirteen text views of the setlogo layout,
 * whose root must be a LinearLayout. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * Bind looks up each child by resource id in a fixed order and builds an instance only when all
 * fifteen are found. As a result, every public field is non-null once an object exists, and the
 * final fields are set once by the private constructor.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class SetlogoBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox UCbJs;

  @NonNull
  public final CheckBox UCbX5;

  @NonNull
  public final TextView UTvQqS;

  @NonNull
  public final TextView UTvQqSEm;

  @NonNull
  public final TextView UTvYes;

  @NonNull
  public final TextView btnReloadGameX5;

  @NonNull
  public final TextView btnShareSaves;

  @NonNull
  public final TextView btnSteamLoginSet;

  @NonNull
  public final TextView tvBi;

  @NonNull
  public final TextView tvGmai;

  @NonNull
  public final TextView tvJc2;

  @NonNull
  public final TextView tvShareCompatTip;

  @NonNull
  public final TextView tvTongbu;

  @NonNull
  public final TextView tvVsSet;

  @NonNull
  public final TextView tvZhuangtai;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; each argument is
   * stored in the field of matching position.
   */
  private SetlogoBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxJs,
      @NonNull CheckBox checkBoxX5, @NonNull TextView textViewQqS,
      @NonNull TextView textViewQqSEm, @NonNull TextView UTvYes,
      @NonNull TextView btnReloadGameX5, @NonNull TextView btnShareSaves,
      @NonNull TextView btnSteamLoginSet, @NonNull TextView tvBi, @NonNull TextView tvGmai,
      @NonNull TextView tvJc2, @NonNull TextView tvShareCompatTip, @NonNull TextView tvTongbu,
      @NonNull TextView tvVsSet, @NonNull TextView tvZhuangtai) {
    this.rootView = rootView;
    this.UCbJs = checkBoxJs;
    this.UCbX5 = checkBoxX5;
    this.UTvQqS = textViewQqS;
    this.UTvQqSEm = textViewQqSEm;
    this.UTvYes = UTvYes;
    this.btnReloadGameX5 = btnReloadGameX5;
    this.btnShareSaves = btnShareSaves;
    this.btnSteamLoginSet = btnSteamLoginSet;
    this.tvBi = tvBi;
    this.tvGmai = tvGmai;
    this.tvJc2 = tvJc2;
    this.tvShareCompatTip = tvShareCompatTip;
    this.tvTongbu = tvTongbu;
    this.tvVsSet = tvVsSet;
    this.tvZhuangtai = tvZhuangtai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to create layout parameters for the
   * root, and nothing is attached.
   */
  @NonNull
  public static SetlogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetlogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and attaching by hand keeps attaching under the caller's control; a
    // non-null parent still supplies layout parameters, but attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.setlogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetlogoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Any null lookup leaves this labelled block at once; since the block ends in a return,
    // control reaches the code after it only through a break.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one; for example, if both U_cb_x5 and tv_bi are missing, the message reports U_cb_x5.
      id = R.id.U_cb_js;
      CheckBox checkBoxJs = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxJs == null) {
        break missingId;
      }

      id = R.id.U_cb_x5;
      CheckBox checkBoxX5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxX5 == null) {
        break missingId;
      }

      id = R.id.U_tv_qq_s;
      TextView textViewQqS = ViewBindings.findChildViewById(rootView, id);
      if (textViewQqS == null) {
        break missingId;
      }

      id = R.id.U_tv_qq_s_em;
      TextView textViewQqSEm = ViewBindings.findChildViewById(rootView, id);
      if (textViewQqSEm == null) {
        break missingId;
      }

      id = R.id.U_tv_yes;
      TextView UTvYes = ViewBindings.findChildViewById(rootView, id);
      if (UTvYes == null) {
        break missingId;
      }

      id = R.id.btn_reload_game_x5;
      TextView btnReloadGameX5 = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadGameX5 == null) {
        break missingId;
      }

      id = R.id.btn_share_saves;
      TextView btnShareSaves = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSaves == null) {
        break missingId;
      }

      id = R.id.btn_steam_login_set;
      TextView btnSteamLoginSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSteamLoginSet == null) {
        break missingId;
      }

      id = R.id.tv_bi;
      TextView tvBi = ViewBindings.findChildViewById(rootView, id);
      if (tvBi == null) {
        break missingId;
      }

      id = R.id.tv_gmai;
      TextView tvGmai = ViewBindings.findChildViewById(rootView, id);
      if (tvGmai == null) {
        break missingId;
      }

      id = R.id.tv_jc2;
      TextView tvJc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJc2 == null) {
        break missingId;
      }

      id = R.id.tv_share_compat_tip;
      TextView tvShareCompatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCompatTip == null) {
        break missingId;
      }

      id = R.id.tv__tongbu;
      TextView tvTongbu = ViewBindings.findChildViewById(rootView, id);
      if (tvTongbu == null) {
        break missingId;
      }

      id = R.id.tv_vs_set;
      TextView tvVsSet = ViewBindings.findChildViewById(rootView, id);
      if (tvVsSet == null) {
        break missingId;
      }

      id = R.id.tv_zhuangtai;
      TextView tvZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuangtai == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new SetlogoBinding((LinearLayout) rootView, checkBoxJs, checkBoxX5, textViewQqS,
          textViewQqSEm, UTvYes, btnReloadGameX5, btnShareSaves, btnSteamLoginSet, tvBi, tvGmai,
          tvJc2, tvShareCompatTip, tvTongbu, tvVsSet, tvZhuangtai);
    }
    // Turns the saved id into its full resource name, so a missing tv_vs_set is reported with a
    // name ending in id/tv_vs_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
