/*
 * Exercises HomeLogActivity's launch flow through its SharedPreferences file "mys". It covers the
 * privacy dialog and its two buttons, and the copy of the game into filesDir/www on first
 * acceptance or when the stored version code differs. It also covers the choice of MainActivity or
 * X5Activity by the "x5" flag, resetting installed files, and restoring a file when decryptFile
 * fails. Preferences are written before the activity is built, and its toasts, version text and
 * started intents show the outcome.
 */
package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synodex.emo.activity.HomeLogActivity;
import com.synodex.emo.activity.MainActivity;
import com.synodex.emo.activity.X5Activity;
import com.synodex.newweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeLogActivityTest {

    private static SharedPreferences prefs() {
        // The same preferences file the activity writes, read through the application so tests can
        // preset flags and check them afterward.
        return RuntimeEnvironment.getApplication().getSharedPreferences("mys", Context.MODE_PRIVATE);
    }

    private static void waitForCopy(HomeLogActivity activity) throws InterruptedException {
        // The copy needs real time as well as looper time, so each round sleeps 50 ms and then
        // advances the main looper 100 ms. There are at most 100 rounds, ending as soon as the
        // progress container is no longer VISIBLE.
        for (int i = 0; i < 100 && activity.findViewById(R.id.progress_container).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static String nextScreen(HomeLogActivity activity) {
        // The next screen starts only after looper time passes, so three seconds are run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptingPrivacyInstallsGameAndOpensMainActivity() throws Exception {
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_dialog_container).getVisibility());
        // A contains check keeps the test independent of the rest of the policy text.
        assertTrue(((TextView) activity.findViewById(R.id.tv_privacy_content)).getText().toString().contains("隐私政策"));

        activity.findViewById(R.id.btn_accept).performClick();
        waitForCopy(activity);
        assertTrue(prefs().getBoolean("privacy_accepted", false));
        // After acceptance, both init lines must appear in the log under the "oaid-flow" tag.
        String flow = ShadowLog.getLogsForTag("oaid-flow").toString();
        assertTrue(flow.contains("TBS init done after accepting privacy"));
        assertTrue(flow.contains("TapADN init done"));
        assertTrue(prefs().getBoolean("game_files_copied", false));
        assertTrue(new File(activity.getFilesDir(), "www/index.html").exists());
        // A file below www/data shows that the copy reached nested folders, not just the top-level
        // page.
        assertTrue(new File(activity.getFilesDir(), "www/data/Armors.json").exists());
        assertEquals("游戏文件初始化完成", ShadowToast.getTextOfLatestToast());
        // The displayed version name; the stored version code after a copy is 155, as the update
        // test checks.
        assertEquals("当前版本：10.04", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void rejectingPrivacyFinishesWithoutConsent() {
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        activity.findViewById(R.id.btn_reject).performClick();
        assertTrue(activity.isFinishing());
        // Read with a default of false, so this passes whether the flag is absent or stored as
        // false.
        assertFalse(prefs().getBoolean("privacy_accepted", false));
    }

    @Test
    public void secondLaunchSkipsDialogAndOpensX5ActivityWhenAsked() {
        // Version code 155 is what a copy stores, so no copy starts and the progress container
        // stays GONE; "x5" set to true picks X5Activity.
        prefs().edit().putBoolean("privacy_accepted", true).putBoolean("game_files_copied", true)
                .putLong("last_version_code", 155).putBoolean("x5", true).commit();
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.privacy_dialog_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_container).getVisibility());
        assertEquals(X5Activity.class.getName(), nextScreen(activity));
    }

    @Test
    public void versionChangeCopiesGameFilesAgain() throws Exception {
        // The stored code is one behind the 155 that a copy stores, so files already marked as
        // copied are copied again and the stored code moves to 155.
        prefs().edit().putBoolean("privacy_accepted", true).putBoolean("game_files_copied", true)
                .putLong("last_version_code", 154).commit();
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        waitForCopy(activity);
        assertTrue(new File(activity.getFilesDir(), "www/js/plugins.js").exists());
        assertEquals(155, prefs().getLong("last_version_code", -1));
        assertEquals("游戏更新完成！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUpdateCopyRunsAgainOnNextLaunch() throws Exception {
        prefs().edit().putBoolean("privacy_accepted", true).putBoolean("game_files_copied", true)
                .putLong("last_version_code", 154).commit();
        File www = new File(RuntimeEnvironment.getApplication().getFilesDir(), "www");
        // A zero-length regular file named www sits where the directory must go, so the update
        // copy fails and the fallback toast appears.
        Files.write(www.toPath(), new byte[0]);
        waitForCopy(Robolectric.buildActivity(HomeLogActivity.class).setup().get());
        assertEquals("游戏更新失败，将使用旧版本文件", ShadowToast.getTextOfLatestToast());
        // The blocker is removed, and no preference is changed before the next launch; that launch
        // must still copy the files.
        www.delete();
        waitForCopy(Robolectric.buildActivity(HomeLogActivity.class).setup().get());
        assertTrue(new File(www, "index.html").exists());
        assertTrue(prefs().getBoolean("game_files_copied", false));
    }

    @Test
    public void resetGameFilesRemovesInstalledFilesAndFlag() throws Exception {
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        activity.findViewById(R.id.btn_accept).performClick();
        waitForCopy(activity);
        // resetGameFiles is public, so the test calls it directly.
        activity.resetGameFiles();
        assertFalse(new File(activity.getFilesDir(), "www").exists());
        // Read with a default of true, so a false result means the flag is stored as false, not
        // merely missing.
        assertFalse(prefs().getBoolean("game_files_copied", true));
    }

    @Test
    public void decryptWithPlaceholderKeyRestoresTheFileAndFails() throws Exception {
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        File file = new File(activity.getFilesDir(), "Armors.json");
        // Sixteen bytes are written under a data file's name for decryptFile to process.
        byte[] scrambled = {1, 2, 3, (byte) 0xff, 0, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27};
        Files.write(file.toPath(), scrambled);
        // decryptFile is private, so it is reached by reflection; any exception it throws arrives
        // wrapped in InvocationTargetException.
        Method decrypt = HomeLogActivity.class.getDeclaredMethod("decryptFile", File.class);
        decrypt.setAccessible(true);
        assertThrows(InvocationTargetException.class, () -> decrypt.invoke(activity, file));
        // The file must hold its original bytes again, and no ".backup" sibling may be left
        // behind.
        assertTrue(java.util.Arrays.equals(scrambled, Files.readAllBytes(file.toPath())));
        assertFalse(new File(file.getPath() + ".backup").exists());
    }
}
