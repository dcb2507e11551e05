package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.synodex.emo.activity.MainActivity;
import com.synodex.emo.activity.X5Activity;
import com.synodex.emo.utils.X5WebView;
import com.synodex.newweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    @Test
    public void mainActivityPlaysInstalledGameAndDestroysItsWebView() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        WebView web = controller.get().findViewById(R.id.web);
        // Built here without MainActivity.gameUrl, so any change in that method shows up as a
        // mismatch.
        String url = "file://" + new File(controller.get().getFilesDir(), "www/index.html").getAbsolutePath();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        controller.destroy();
        // controller.destroy runs MainActivity.onDestroy, which passes the view to
        // WebViewManager.release.
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void x5ActivityPlaysInstalledGameInsideRec() {
        X5Activity activity = Robolectric.buildActivity(X5Activity.class).setup().get();
        ViewGroup rec = activity.findViewById(R.id.rec);
        // The activity appends its view after whatever rec already holds, so the last child is the
        // one it added.
        X5WebView x5 = (X5WebView) rec.getChildAt(rec.getChildCount() - 1);
        String url = "file://" + new File(activity.getFilesDir(), "www/index.html").getAbsolutePath();
        // Here getView returns a system WebView, whose shadow records the URL the X5 view loaded.
        assertEquals(url, shadowOf((WebView) x5.getView()).getLastLoadedUrl());
    }
}
