/*
 * Drives HomeLogActivity through a first launch. It accepts the privacy text, waits for the game
 * files to be copied and lets the delayed start of the next screen fire. It then builds that
 * screen from the started intent, so the game page loads as it would on a device. Each step's
 * visible text is printed for a person to read, and nothing is asserted.
 */
package com.synodex.emo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synodex.emo.activity.HomeLogActivity;
import com.synodex.newweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The README's start command: launches the app under Robolectric as a user would, accepts the
 * privacy text and prints what each screen shows. Not one of the tests (surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        ActivityController<HomeLogActivity> home = Robolectric.buildActivity(HomeLogActivity.class).setup();
        HomeLogActivity activity = home.get();
        System.out.println("Started " + activity.getClass().getSimpleName());
        System.out.println(((TextView) activity.findViewById(R.id.tv_privacy_content)).getText());
        activity.findViewById(R.id.btn_accept).performClick();
        // Each round gives background work 50 ms of real time and then 100 ms of main-looper time
        // for what it posts back. The loop ends once the progress container leaves VISIBLE, or
        // after 100 rounds, about 5 s of real sleep.
        for (int i = 0; i < 100 && activity.findViewById(R.id.progress_container).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println(((TextView) activity.findViewById(R.id.progress_text)).getText());
        System.out.println(((TextView) activity.findViewById(R.id.tv_code)).getText());
        // Three seconds of main-looper time let the posted switch to the next screen run before
        // the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Next screen: " + next.getComponent().getClassName());
        // Building the next activity from its own intent runs its onCreate, which loads the game
        // URL.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup();
        System.out.println("It plays " + activity.getFilesDir() + "/www/index.html");
    }
}
