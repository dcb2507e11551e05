/*
 * A system WebView with JavaScript and DOM storage on, wrapped by one Player instance that
 * forwards each call to the view. PlayerHelper hands that Player out, and PlayerTest drives the
 * view only through it. Showing, hiding and destroying the view are done through the Player's
 * onShow, onHide and onDestroy.
 */
package com.synodex.emo.asweb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/**
 * A system WebView that plays web content; PlayerHelper hands out its Player, which drives it.
 */
public class WebPlayerView extends WebView {

    /**
     * Created once per view, so getPlayer returns the same object on every call.
     */
    private final Player player = new Player() {
        @Override
        public Context getContext() {
            // Qualified with WebPlayerView.this because an unqualified getContext() would call
            // this method itself and recurse; the same holds for the other qualified calls below.
            return WebPlayerView.this.getContext();
        }

        @Override
        public void loadData(String data) {
            // The null base URL leaves relative links in the markup nothing to resolve against;
            // the data is loaded as UTF-8 HTML.
            loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }

        @Override
        public void loadUrl(String url) {
            WebPlayerView.this.loadUrl(url);
        }

        @Override
        public void setKeepScreenOn() {
            WebPlayerView.this.setKeepScreenOn(true);
        }

        @SuppressLint("JavascriptInterface")
        @Override
        public void addJavascriptInterface(Object object, String name) {
            WebPlayerView.this.addJavascriptInterface(object, name);
        }

        @Override
        public void removeJavascriptInterface(String name) {
            WebPlayerView.this.removeJavascriptInterface(name);
        }

        @Override
        public void evaluateJavascript(String script) {
            // The null callback discards whatever the script returns.
            WebPlayerView.this.evaluateJavascript(script, null);
        }

        @Override
        public void post(Runnable runnable) {
            WebPlayerView.this.post(runnable);
        }

        @Override
        public void onHide() {
            // Hides the view first, then onPause stops its page activity; onShow reverses both
            // steps.
            setVisibility(View.INVISIBLE);
            onPause();
        }

        @Override
        public void onDestroy() {
            destroy();
        }

        @Override
        public View getView() {
            return WebPlayerView.this;
        }

        @Override
        public void onShow() {
            setVisibility(View.VISIBLE);
            onResume();
        }

        @Override
        public void resumeTimers() {
            WebPlayerView.this.resumeTimers();
        }

        @Override
        public void pauseTimers() {
            // WebView timers are global to the process, so this pauses the JavaScript timers of
            // every WebView, not just this one.
            WebPlayerView.this.pauseTimers();
        }
    };

    @SuppressLint("SetJavaScriptEnabled")
    public WebPlayerView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public Player getPlayer() {
        return player;
    }
}
