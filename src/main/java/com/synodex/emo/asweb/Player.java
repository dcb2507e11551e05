/*
 * Contract for an embedded web player: loading content, exposing Java objects to page script and
 * running script, plus lifecycle hooks for showing, hiding, timers and teardown.
 */
package com.synodex.emo.asweb;

import android.content.Context;
import android.view.View;

public interface Player {

    Context getContext();

    void loadData(String data);

    void loadUrl(String url);

    void setKeepScreenOn();

    void addJavascriptInterface(Object object, String name);

    void removeJavascriptInterface(String name);

    void evaluateJavascript(String script);

    void post(Runnable runnable);

    void onHide();

    void onDestroy();

    View getView();

    void onShow();

    void resumeTimers();

    void pauseTimers();
}
