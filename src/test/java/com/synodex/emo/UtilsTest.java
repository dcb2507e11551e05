/*
 * Checks two helpers. SqHelp must keep a stored flag across separate instances.
 * AppInfoUtils.getSignInfo must hash an installed package's signature and return null for a
 * package that is not installed.
 */
package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import com.synodex.emo.db.SqHelp;
import com.synodex.emo.utils.AppInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sqHelpStoresFlagForLaterReaders() {
        assertEquals("", new SqHelp(app).query());
        new SqHelp(app).ins("done");
        // A fresh instance reads the value, so it is kept in storage rather than in the object.
        assertEquals("done", new SqHelp(app).query());
    }

    @Test
    public void signatureSha1OfInstalledPackageOrNullWhenMissing() {
        // Gives the installed package a single signature whose bytes are the ASCII text "abc".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("abc".getBytes())};
        // The expected string is the lowercase hex SHA-1 digest of those three bytes.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d",
                AppInfoUtils.getSignInfo(app, app.getPackageName(), AppInfoUtils.SHA1));
        assertNull(AppInfoUtils.getSignInfo(app, "no.such.app", AppInfoUtils.SHA1));
    }
}
