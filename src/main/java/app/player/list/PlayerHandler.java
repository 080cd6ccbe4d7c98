/*
 * Handler bound to the given looper that runs timed player UI work by message code. Code 1
 * refreshes progress, 2 hides the controls, 3 applies a pending seek, 4 hides the volume,
 * brightness and fast-forward overlays, and 5 starts playing the stored path.
 */
package app.player.list;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

public class PlayerHandler extends Handler {
    public final ZPlayer player;

    public PlayerHandler(ZPlayer player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ZPlayer.updateProgress(player);
                // Code 1 posts itself again every second while the controls are showing and no
                // drag is in progress. Otherwise the loop stops until something posts 1 again, as
                // ProgressSeekListener does after a drag.
                if (!ZPlayer.isDragging(player) && ZPlayer.isControlShowing(player)) {
                    this.sendMessageDelayed(this.obtainMessage(1), 1000);
                    ZPlayer.updatePausePlay(player);
                }
                break;
            case 2:
                player.hideControls(false);
                break;
            case 3:
                // A value of -1 means no seek is pending, and it is reset after seeking so a
                // repeated message does nothing. Live streams never seek.
                if (!ZPlayer.isLive(player) && ZPlayer.getNewPosition(player) >= 0) {
                    ZPlayer.getVideoView(player).seekTo((int) ZPlayer.getNewPosition(player));
                    ZPlayer.setNewPosition(player, -1L);
                }
                break;
            case 4:
                ZPlayer.getQuery(player).id(R.id.app_video_volume_box).gone();
                ZPlayer.getQuery(player).id(R.id.app_video_brightness_box).gone();
                ZPlayer.getQuery(player).id(R.id.app_video_fastForward_box).gone();
                break;
            case 5:
                player.startPlay(ZPlayer.getVideoPath(player));
                break;
        }
    }
}
