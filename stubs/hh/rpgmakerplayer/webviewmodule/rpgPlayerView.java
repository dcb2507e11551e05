/*
 * Stand-in for the RPG Maker player view of an outside web-view module (not served here): a plain
 * View so that the activity_bd layout inflates and ActivityBdBinding binds it.
 */
package hh.rpgmakerplayer.webviewmodule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class rpgPlayerView extends View {
    public rpgPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
