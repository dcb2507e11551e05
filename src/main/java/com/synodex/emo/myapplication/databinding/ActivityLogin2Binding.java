/*
 * Binds the activity_login2 layout. Its RelativeLayout root holds two buttons, three EditTexts and
 * a ProgressBar. inflate creates the tree, optionally attaches it, and passes it to bind. bind
 * finds each of the six children by ID and builds the binding, throwing NullPointerException that
 * names the first ID it cannot find.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btRe;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edSname;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLogin2Binding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull Button btRe, @NonNull EditText edName, @NonNull EditText edPass,
      @NonNull EditText edSname, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btRe = btRe;
    this.edName = edName;
    this.edPass = edPass;
    this.edSname = edSname;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still provide layout params, then added by hand. Passing
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so a break leaves it holding the missing ID. Checks run in
    // field order, from bt_login to progressBar, and only the first gap is reported. A child of
    // the wrong class throws ClassCastException at its assignment.
    missingId: {
      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_re;
      Button btRe = ViewBindings.findChildViewById(rootView, id);
      if (btRe == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      EditText edPass = ViewBindings.findChildViewById(rootView, id);
      if (edPass == null) {
        break missingId;
      }

      id = R.id.ed_sname;
      EditText edSname = ViewBindings.findChildViewById(rootView, id);
      if (edSname == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout, with
      // every child present, throws ClassCastException at this point.
      return new ActivityLogin2Binding((RelativeLayout) rootView, btLogin, btRe, edName, edPass,
          edSname, progressBar);
    }
    // The failing ID's full resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
