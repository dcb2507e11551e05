/*
 * Binds a layout with a LinearLayout root and seven required children. Among them are the
 * LinearLayouts bli, tvQq and tvQqEm and the TextViews btnReloadGame, btnSteamLogin and tvYes.
 * Both inflate overloads route through bind, which resolves the children by id in a fixed order.
 * It calls the private constructor only when every lookup succeeds, so each public field of a
 * built instance is non-null.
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

public final class HelplogoBeautifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bli;

  @NonNull
  public final TextView btnReloadGame;

  @NonNull
  public final TextView btnSteamLogin;

  @NonNull
  public final TextView jc;

  /**
   * Typed as LinearLayout, as is tvQqEm, even though both carry the tv prefix. Code that treats
   * either one as a TextView will not compile.
   */
  @NonNull
  public final LinearLayout tvQq;

  @NonNull
  public final LinearLayout tvQqEm;

  @NonNull
  public final TextView tvYes;

  private HelplogoBeautifiedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bli,
      @NonNull TextView btnReloadGame, @NonNull TextView btnSteamLogin, @NonNull TextView jc,
      @NonNull LinearLayout tvQq, @NonNull LinearLayout tvQqEm, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.bli = bli;
    this.btnReloadGame = btnReloadGame;
    this.btnSteamLogin = btnSteamLogin;
    this.jc = jc;
    this.tvQq = tvQq;
    this.tvQqEm = tvQqEm;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelplogoBeautifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelplogoBeautifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With attachToParent true, the explicit addView below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.helplogo_beautified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelplogoBeautifiedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Seven lookups run in the order bli, btn_reload_game, btn_steam_login, jc, tv_qq, tv_qq_em,
    // tv_yes. For example, if tv_qq is absent, the first four succeed, id is left at tv_qq, and
    // the message names that id.
    missingId: {
      id = R.id.bli;
      LinearLayout bli = ViewBindings.findChildViewById(rootView, id);
      if (bli == null) {
        break missingId;
      }

      id = R.id.btn_reload_game;
      TextView btnReloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadGame == null) {
        break missingId;
      }

      id = R.id.btn_steam_login;
      TextView btnSteamLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSteamLogin == null) {
        break missingId;
      }

      id = R.id.jc;
      TextView jc = ViewBindings.findChildViewById(rootView, id);
      if (jc == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      LinearLayout tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qq_em;
      LinearLayout tvQqEm = ViewBindings.findChildViewById(rootView, id);
      if (tvQqEm == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all seven children are found.
      return new HelplogoBeautifiedBinding((LinearLayout) rootView, bli, btnReloadGame,
          btnSteamLogin, jc, tvQq, tvQqEm, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
