/*
 * Creates a Player backed by a new WebPlayerView, and offers a base class whose
 * @JavascriptInterface methods page script can call once it is registered through
 * addJavascriptInterface.
 */
package com.synodex.emo.asweb;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class PlayerHelper {

    public static Player create(Context context) {
        return new WebPlayerView(context).getPlayer();
    }

    /**
     * Subclasses supply onStart and onPrepare; the public methods only forward arguments
     * unchanged.
     */
    public static abstract class Interface {

        @JavascriptInterface
        public void start() {
            onStart();
        }

        protected abstract void onStart();

        @JavascriptInterface
        public void prepare(boolean keepScreenOn, boolean autoPlay, boolean fullscreenEnabled) {
            onPrepare(keepScreenOn, autoPlay, fullscreenEnabled);
        }

        protected abstract void onPrepare(boolean keepScreenOn, boolean autoPlay, boolean fullscreenEnabled);

    }

}
