/*
 * Runnable posted by PlayerPreparedListener. It reaches the player through the listener's field,
 * hides the controls, then shows them again with the default timeout.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

public class PreparedDelayTask implements Runnable {
    public final PlayerPreparedListener listener;

    public PreparedDelayTask(PlayerPreparedListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ZPlayer player = listener.player;
        player.hideControls(false);
        ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
    }
}
