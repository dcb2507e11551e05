package com.synodex.emo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live WebViews, the system ones and the X5 ones, so that APPAplication can pause,
 * clear and destroy them all when memory runs low or the process crashes.
 */
public class WebViewManager {
    private static final List<View> webViews = new ArrayList<>();

    private WebViewManager() {
    }

    public static synchronized void register(WebView webView) {
        webViews.add(webView);
    }

    public static synchronized void register(com.tencent.smtt.sdk.WebView webView) {
        webViews.add(webView);
    }

    /**
     * Forgets the view and destroys it; called when its screen is destroyed.
     */
    public static synchronized void release(View webView) {
        if (webViews.remove(webView)) {
            destroy(webView);
        }
    }

    public static synchronized void pauseAllWebViews() {
        for (View view : webViews) {
            if (view instanceof WebView) {
                ((WebView) view).onPause();
                ((WebView) view).pauseTimers();
            } else {
                ((com.tencent.smtt.sdk.WebView) view).onPause();
                ((com.tencent.smtt.sdk.WebView) view).pauseTimers();
            }
        }
    }

    /**
     * Clears the cache of every live WebView, disk files included. The context may be null: the
     * live views carry their own.
     */
    public static synchronized void clearAllWebViewCache(Context context) {
        for (View view : webViews) {
            if (view instanceof WebView) {
                ((WebView) view).clearCache(true);
            } else {
                ((com.tencent.smtt.sdk.WebView) view).clearCache(true);
            }
        }
    }

    /**
     * Releases what memory the live WebViews can spare, keeping them usable.
     */
    public static synchronized void onLowMemory() {
        for (View view : webViews) {
            if (view instanceof WebView) {
                ((WebView) view).clearCache(false);
                ((WebView) view).freeMemory();
            } else {
                ((com.tencent.smtt.sdk.WebView) view).clearCache(false);
                ((com.tencent.smtt.sdk.WebView) view).freeMemory();
            }
        }
    }

    public static synchronized void destroyAllWebViews() {
        for (View view : webViews) {
            destroy(view);
        }
        webViews.clear();
    }

    private static void destroy(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (view instanceof WebView) {
            ((WebView) view).destroy();
        } else {
            ((com.tencent.smtt.sdk.WebView) view).destroy();
        }
    }
}
