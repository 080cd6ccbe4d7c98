/*
 * Receives error callbacks from the ZPlayer view on the free-class detail screen.
 */
package app.listener;

import com.zalvetra.graduate.activity.FreeClassDetailActivity;
import com.zalvetra.graduate.media.view.ZPlayer;

public class FreeClassPlayerErrorListener implements ZPlayer.OnErrorListener {
    private final FreeClassDetailActivity activity;

    public FreeClassPlayerErrorListener(FreeClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int mp, int where) {

    }
}
