/*
 * Wraps the view tree of the support web page layout. It holds typed references to the close
 * button, the open-in-browser and QR code controls, the progress bar, the title and URL status
 * texts, the web view container, and both a standard WebView and an X5WebView. Callers get an
 * instance through either inflate overload, and both lead to bind. bind resolves every child by id
 * and calls the private constructor only after all of them are found, so an instance always has
 * all nine references set.
 */
package com.synodex.emo.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synodex.emo.myapplication.R;
import com.synodex.emo.utils.X5WebView;

public final class ActivitySupportWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the supplied view to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout btnOpenBrowser;

  @NonNull
  public final LinearLayout btnQrCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrlStatus;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Both the standard WebView and the X5WebView below must be present in the layout, because bind
   * throws if either id is missing.
   */
  @NonNull
  public final WebView webviewStandard;

  @NonNull
  public final X5WebView webviewX5;

  private ActivitySupportWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose, @NonNull LinearLayout btnOpenBrowser,
      @NonNull LinearLayout btnQrCode, @NonNull ProgressBar progressBar,
      @NonNull TextView tvTitle, @NonNull TextView tvUrlStatus,
      @NonNull FrameLayout webviewContainer, @NonNull WebView webviewStandard,
      @NonNull X5WebView webviewX5) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpenBrowser = btnOpenBrowser;
    this.btnQrCode = btnQrCode;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
    this.tvUrlStatus = tvUrlStatus;
    this.webviewContainer = webviewContainer;
    this.webviewStandard = webviewStandard;
    this.webviewX5 = webviewX5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // always left to the explicit addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_support_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so id holds exactly that missing
    // id. For example, if btn_qr_code is absent, btn_close and btn_open_browser resolve and the
    // exception names btn_qr_code.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open_browser;
      LinearLayout btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenBrowser == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      LinearLayout btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url_status;
      TextView tvUrlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlStatus == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_standard;
      WebView webviewStandard = ViewBindings.findChildViewById(rootView, id);
      if (webviewStandard == null) {
        break missingId;
      }

      id = R.id.webview_x5;
      X5WebView webviewX5 = ViewBindings.findChildViewById(rootView, id);
      if (webviewX5 == null) {
        break missingId;
      }

      return new ActivitySupportWebviewBinding((LinearLayout) rootView, btnClose, btnOpenBrowser,
          btnQrCode, progressBar, tvTitle, tvUrlStatus, webviewContainer, webviewStandard,
          webviewX5);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
