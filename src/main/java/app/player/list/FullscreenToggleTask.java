/*
 * Runnable that switches the player view between fullscreen and inline size. The fullscreen field
 * holds the state before the switch, and run stores its negation in the player. When fullscreen is
 * true, the view returns to an inline size of screen width by dp_212 and the window's fullscreen
 * flag is cleared. When it is false, the view is stretched to MATCH_PARENT in both directions. The
 * fullscreen button is refreshed last, so its icon matches the new state.
 */
package app.player.list;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

import app.util.DensityUtil;

public class FullscreenToggleTask implements Runnable {
    public final ZPlayer player;
    public final boolean fullscreen;

    public FullscreenToggleTask(ZPlayer player, boolean fullscreen) {
        this.player = player;
        this.fullscreen = fullscreen;
    }

    @Override
    public void run() {
        ZPlayer.setFullScreen(player, !fullscreen);
        if (fullscreen) {
            int width = DensityUtil.getScreenWidth(ZPlayer.getActivity(player));
            int height = (int) ZPlayer.getActivity(player).getResources().getDimension(R.dimen.dp_212);
            ViewGroup.LayoutParams params = player.getLayoutParams();
            ZPlayer.getActivity(player).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            params.width = width;
            params.height = height;
            player.setLayoutParams(params);
            player.requestLayout();
        } else {
            ViewGroup.LayoutParams params = player.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            player.setLayoutParams(params);
        }
        ZPlayer.updateFullScreenButton(player);
    }
}
