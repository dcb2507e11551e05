/*
 * Checks how the application object reacts to memory pressure and crashes, using a system WebView
 * registered with WebViewManager. Robolectric's shadow shows which WebView calls were made. Trim
 * level RUNNING_LOW must pause the view and clear its cache with disk files, and UI_HIDDEN must
 * only pause it. onLowMemory must clear the cache without destroying the view, and a crash must
 * destroy it and reach the earlier default handler.
 */
package com.synodex.emo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.webkit.WebView;

import com.synodex.emo.app.APPAplication;
import com.synodex.emo.utils.WebViewManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class APPAplicationTest {

    /**
     * Robolectric creates the manifest's application class, which is why the crash test can cast
     * this object to APPAplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowWebView registeredWebView() {
        WebView web = new WebView(app);
        WebViewManager.register(web);
        return shadowOf(web);
    }

    @After
    public void forgetWebViews() {
        // WebViewManager keeps its list in a static field, so each test destroys and empties it to
        // keep its view out of the next test.
        WebViewManager.destroyAllWebViews();
    }

    @Test
    public void runningLowPausesAndClearsCacheWithDiskFiles() {
        ShadowWebView web = registeredWebView();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(web.wasOnPauseCalled());
        assertTrue(web.wasClearCacheCalled());
        assertTrue(web.didClearCacheIncludeDiskFiles());
    }

    @Test
    public void uiHiddenOnlyPauses() {
        ShadowWebView web = registeredWebView();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(web.wasOnPauseCalled());
        assertFalse(web.wasClearCacheCalled());
    }

    @Test
    public void lowMemoryClearsCacheButKeepsDiskFiles() {
        ShadowWebView web = registeredWebView();
        app.onLowMemory();
        assertTrue(web.wasClearCacheCalled());
        assertFalse(web.didClearCacheIncludeDiskFiles());
        assertFalse(web.wasDestroyCalled());
    }

    @Test
    public void crashDestroysWebViewsAndPassesTheCrashOn() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        AtomicReference<Throwable> passedOn = new AtomicReference<>();
        try {
            // Set before onCreate, so passedOn records what the previous default handler receives;
            // the assertSame below checks that the crash reaches it unchanged.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> passedOn.set(e));
            ((APPAplication) app).onCreate();
            ShadowWebView web = registeredWebView();
            RuntimeException crash = new RuntimeException("crash");
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertTrue(web.wasDestroyCalled());
            assertSame(crash, passedOn.get());
        } finally {
            // Restores the runner's own handler whatever the outcome of the test.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
