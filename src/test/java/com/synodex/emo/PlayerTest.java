/*
 * Checks that the Player from PlayerHelper.create forwards each call to its system WebView. The
 * calls cover loads, script evaluation, adding and removing a JavaScript bridge object, hiding and
 * showing with pause and resume, and destroy. Robolectric's ShadowWebView records each call for
 * the assertions.
 */
package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.synodex.emo.asweb.Player;
import com.synodex.emo.asweb.PlayerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playerDrivesItsWebView() {
        Player player = PlayerHelper.create(RuntimeEnvironment.getApplication());
        // getView returns the WebView the Player drives, so its shadow sees every forwarded call.
        WebView view = (WebView) player.getView();
        ShadowWebView web = shadowOf(view);

        player.loadUrl("file:///android_asset/www/index.html");
        assertEquals("file:///android_asset/www/index.html", web.getLastLoadedUrl());
        player.loadData("<p>hi</p>");
        assertEquals("<p>hi</p>", web.getLastLoadDataWithBaseURL().data);
        // loadData sends the markup as text/html.
        assertEquals("text/html", web.getLastLoadDataWithBaseURL().mimeType);
        player.evaluateJavascript("start()");
        assertEquals("start()", web.getLastEvaluatedJavascript());

        Object bridge = new Object();
        player.addJavascriptInterface(bridge, "rpg");
        // assertSame shows that the bridge object itself is registered under the name.
        assertSame(bridge, web.getJavascriptInterface("rpg"));
        player.removeJavascriptInterface("rpg");
        assertNull(web.getJavascriptInterface("rpg"));

        // onHide both hides the view and pauses it; onShow below must undo both.
        player.onHide();
        assertEquals(View.INVISIBLE, view.getVisibility());
        assertTrue(web.wasOnPauseCalled());
        player.onShow();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(web.wasOnResumeCalled());

        player.onDestroy();
        assertTrue(web.wasDestroyCalled());
    }
}
