/*
 * Receives info callbacks from the ZPlayer view on the free-class detail screen.
 */
package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.media.view.ZPlayer;

public class FreeClassPlayerInfoListener implements ZPlayer.OnInfoListener {
    private final FreeClassDetailActivity activity;

    public FreeClassPlayerInfoListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInfo(int mp, int where) {
    }
}
