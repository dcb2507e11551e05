/*
 * Checks MyAdapter's row views. A new row must show each MyUser field with its label prefix.
 * Passing an existing row back as convertView must return that same view, refilled with the second
 * user's values.
 */
package com.synodex.emo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.synodex.emo.adapter.MyAdapter;
import com.synodex.emo.bin.MyUser;
import com.synodex.newweb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyAdapterTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowEachUserAndRecycledRowsAreRebound() {
        MyAdapter adapter = new MyAdapter(Arrays.asList(
                new MyUser("小明", "勇者", 10, 20, 30, 40, 50),
                new MyUser("小红", "法师", 1, 2, 3, 4, 5)), RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // A null convertView makes the adapter inflate a new row.
        View row = adapter.getView(0, null, parent);
        assertEquals("昵称：小明", text(row, R.id.tv_wjname));
        assertEquals("角色名：勇者", text(row, R.id.tv_juesename));
        assertEquals("攻击：10", text(row, R.id.tv_atk));
        assertEquals("速度：20", text(row, R.id.tv_agi));
        // mdf, the fifth constructor argument with the value 30, lands in tv_def.
        assertEquals("防御：30", text(row, R.id.tv_def));
        assertEquals("生命：40", text(row, R.id.tv_hp));
        assertEquals("法力值：50", text(row, R.id.tv_mp));

        // Reusing row for position 1 must return the same object with its texts replaced; here the
        // nickname becomes the second user's and mp shows 5.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("昵称：小红", text(row, R.id.tv_wjname));
        assertEquals("法力值：5", text(row, R.id.tv_mp));
    }
}
