/*
 * Click listener that sends every click on its view to ZPlayer.toggleControls for the player it
 * was built with.
 */
package app.player.list;

import android.view.View;

import com.zalvetra.graduate.media.view.ZPlayer;

public class ControlsClickListener implements View.OnClickListener {
    public final ZPlayer player;

    public ControlsClickListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        ZPlayer.toggleControls(player);
    }
}
