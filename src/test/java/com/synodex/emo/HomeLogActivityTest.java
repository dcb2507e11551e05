package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.synodex.emo.activity.HomeLogActivity;
import com.synodex.emo.activity.MainActivity;
import com.synodex.newweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeLogActivityTest {

    @Test
    public void acceptingPrivacyInstallsGameAndOpensMainActivity() throws Exception {
        HomeLogActivity activity = Robolectric.buildActivity(HomeLogActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.privacy_dialog_container).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_privacy_content)).getText().toString().contains("隐私政策"));

        activity.findViewById(R.id.btn_accept).performClick();
        File index = new File(activity.getFilesDir(), "www/index.html");
        for (int i = 0; i < 100 && activity.findViewById(R.id.progress_container).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(index.exists());
        assertEquals("当前版本：10.04", ((TextView) activity.findViewById(R.id.tv_code)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
