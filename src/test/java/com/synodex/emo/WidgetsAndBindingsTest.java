/*
 * Checks the generated view bindings and the custom widgets by inflating layouts off-screen. Every
 * binding class must fill all its view fields. The rainbow buttons' colour must change over frames
 * only while attached. A dragged CircularImageView must reappear where it was dropped when
 * inflated again, and the progress ring must paint. Drawing uses a fixed 480 by 800 pixel canvas,
 * and the animation tests step the main looper so that frames arrive at known times.
 */
package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.synodex.emo.myapplication.databinding.ActivityHomeLogBinding;
import com.synodex.emo.myapplication.databinding.ActivityMainAdvancedBinding;
import com.synodex.emo.myapplication.databinding.ActivityMyBinding;
import com.synodex.emo.widget.CircularImageView;
import com.synodex.emo.widget.RadialGradientProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndBindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static Bitmap draw(View root) {
        // Exact 480 by 800 specs give the same layout on every run, whatever the configured
        // screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        // ARGB_8888 bitmaps start fully transparent, so any pixel later read as non-zero was
        // painted.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void everyBindingBindsEachViewOfItsLayout() throws Exception {
        // Reads the compiled classes from the build output, so the test must run from the module
        // directory after compilation.
        File[] classes = new File("target/classes/com/synodex/emo/myapplication/databinding").listFiles();
        // The count is fixed, so adding or removing a binding class fails here until it is
        // updated.
        assertEquals(17, classes.length);
        for (File file : classes) {
            Class<?> type = Class.forName("com.synodex.emo.myapplication.databinding."
                    + file.getName().replace(".class", ""));
            // inflate is static, so it is invoked with a null target.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getName(), type.getMethod("getRoot").invoke(binding));
            for (Field field : type.getFields()) {
                // Only instance fields are checked; each must be non-null, so a view the binding
                // failed to find fails with its class and field name.
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void rainbowButtonsAnimateTheirRoundedBackground() {
        ActivityMyBinding binding = ActivityMyBinding.inflate(inflater);
        draw(binding.getRoot());
        // rounded_button is #E53935; the animator's frames replace it with its own colours.
        GradientDrawable background = (GradientDrawable) binding.button1.getBackground();
        // After one draw pass the background must hold pure red, not the drawable's own colour.
        assertEquals(Color.RED, background.getColor().getDefaultColor());
    }

    private static void runFrames(int millis) {
        // With the choreographer paused, frames come only as the clock moves, one per 16 ms step.
        for (int i = 0; i < millis / 16; i++) {
            // 700 ms gives 43 steps, or 688 ms of frames; 800 ms gives 50 steps; 1500 ms gives 93
            // steps, or 1488 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void rainbowButtonStopsWhenDetachedAndStartsAgainWhenAttached() {
        // With the choreographer paused, frames are delivered only by the steps in runFrames.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityMyBinding binding = ActivityMyBinding.inflate(inflater);
        activity.setContentView(binding.getRoot());
        runFrames(700);
        // Replacing the content detaches the buttons.
        activity.setContentView(new View(activity));
        GradientDrawable background = (GradientDrawable) binding.button1.getBackground();
        int colour = background.getColor().getDefaultColor();
        runFrames(800);
        // The 800 ms of frames run while the buttons are detached must leave the colour unchanged.
        assertEquals(colour, background.getColor().getDefaultColor());
        activity.setContentView(binding.getRoot());
        runFrames(1500);
        // Once reattached, the colour must move on within 1488 ms of frames.
        assertNotEquals(colour, background.getColor().getDefaultColor());
    }

    @Test
    public void circularImageComesBackWhereItWasDragged() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CircularImageView view = ActivityMainAdvancedBinding.inflate(inflater).circularHelpButton;
        // The view's parent from the layout becomes the content, so the view is laid out as on the
        // real screen.
        activity.setContentView((View) view.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        float x = view.getX();
        // The press starts at the view's current x and y 0, and every event time is 0.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        // 600 ms of real time pass between the press and the move.
        Thread.sleep(600);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x - 100, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x - 100, 50, 0));
        // A second, separate inflation must start where the first view was dropped, 100 px left of
        // x and at y 50, so the position is kept outside the view object.
        CircularImageView again = ActivityMainAdvancedBinding.inflate(inflater).circularHelpButton;
        activity.setContentView((View) again.getParent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(x - 100, again.getX(), 0.5f);
        assertEquals(50, again.getY(), 0.5f);
    }

    @Test
    public void progressRingAndCircularImagesDraw() {
        ActivityHomeLogBinding home = ActivityHomeLogBinding.inflate(inflater);
        // The progress container is shown so the ring is measured and drawn.
        home.progressContainer.setVisibility(View.VISIBLE);
        RadialGradientProgressView progress = home.circleProgress;
        progress.setMax(100);
        // Full progress, so the ring is painted all the way round, including its top.
        progress.setProgress(100);
        Bitmap bitmap = draw(home.getRoot());
        int[] at = new int[2];
        progress.getLocationInWindow(at);
        // The point 4 px below the ring's top edge, at its horizontal centre, must be painted.
        assertNotEquals(0, bitmap.getPixel(at[0] + progress.getWidth() / 2, at[1] + 4));
        // Drawn only to check that the main screen's layout, with its CircularImageView, renders
        // without throwing.
        draw(ActivityMainAdvancedBinding.inflate(inflater).getRoot());
    }
}
