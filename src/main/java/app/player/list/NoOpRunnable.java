/*
 * Runnable whose run does nothing; it only keeps the ZPlayer passed to its constructor.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * 空操作Runnable
 */
public class NoOpRunnable implements Runnable {
    public final ZPlayer player;

    public NoOpRunnable(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // 空操作
    }
}
