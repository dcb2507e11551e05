package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.synodex.emo.myapplication.databinding.ActivityHomeLogBinding;
import com.synodex.emo.myapplication.databinding.ActivityMainAdvancedBinding;
import com.synodex.emo.myapplication.databinding.ActivityMyBinding;
import com.synodex.emo.widget.RadialGradientProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class WidgetsAndBindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    private static Bitmap draw(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void everyBindingBindsEachViewOfItsLayout() throws Exception {
        File[] classes = new File("target/classes/com/synodex/emo/myapplication/databinding").listFiles();
        assertEquals(17, classes.length);
        for (File file : classes) {
            Class<?> type = Class.forName("com.synodex.emo.myapplication.databinding."
                    + file.getName().replace(".class", ""));
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getName(), type.getMethod("getRoot").invoke(binding));
            for (Field field : type.getFields()) {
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
        assertEquals(Color.RED, background.getColor().getDefaultColor());
    }

    @Test
    public void progressRingAndCircularImagesDraw() {
        ActivityHomeLogBinding home = ActivityHomeLogBinding.inflate(inflater);
        home.progressContainer.setVisibility(View.VISIBLE);
        RadialGradientProgressView progress = home.circleProgress;
        progress.setMax(100);
        progress.setProgress(100);
        Bitmap bitmap = draw(home.getRoot());
        int[] at = new int[2];
        progress.getLocationInWindow(at);
        assertNotEquals(0, bitmap.getPixel(at[0] + progress.getWidth() / 2, at[1] + 4));
        draw(ActivityMainAdvancedBinding.inflate(inflater).getRoot());
    }
}
