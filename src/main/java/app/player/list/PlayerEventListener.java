/*
 * Handles cast events delivered through PlayerEventCallback by integer code. Code 1 ends the
 * device search and hides the loading view; 3, 11 and 12 refresh the cast state; and 10 stops
 * casting. Codes 20–26 report playback with toasts, and 20, 21 and 23 also keep the player's
 * cast-paused flag in step. Codes 10–12 expect extra to be a String, and 25 expects a long array.
 * Unlisted codes and onNotice do nothing.
 */
package app.player.list;

import android.view.View;
import android.widget.Toast;

import com.zalvetra.graduate.media.view.ZPlayer;

import app.player.callback.PlayerEventCallback;

/**
 * ZPlayer的事件回调
 */
public class PlayerEventListener implements PlayerEventCallback {
    public final ZPlayer player;

    public PlayerEventListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onEvent(int event, Object extra) {
        switch (event) {
            case 1:
                // The searching flag is cleared only if it is set, and the loading view may be
                // null, so it is checked before it is hidden.
                if (ZPlayer.isCastSearching(player)) {
                    ZPlayer.setCastSearching(player, false);
                }
                if (ZPlayer.getCastLoadingView(player) != null) {
                    ZPlayer.getCastLoadingView(player).setVisibility(View.GONE);
                }
                ZPlayer.refreshCastState(player);
                break;
            case 2: // Auth错误
                Toast.makeText(ZPlayer.getActivity(player), "Auth错误", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                ZPlayer.refreshCastState(player);
                break;
            case 10:
                ZPlayer.stopCast(player);
                // Casting is stopped before the message is shown; extra is cast to String, so any
                // other type throws ClassCastException.
                Toast.makeText(ZPlayer.getActivity(player), (String) extra, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                Toast.makeText(ZPlayer.getActivity(player), (String) extra, Toast.LENGTH_SHORT).show();
                ZPlayer.refreshCastState(player);
                break;
            case 12:
                Toast.makeText(ZPlayer.getActivity(player), (String) extra, Toast.LENGTH_SHORT).show();
                ZPlayer.refreshCastState(player);
                break;
            case 20: // 开始播放
                // The cast-paused flag is cleared on start (20) and end (23) and set on pause
                // (21); completion (22) leaves it unchanged.
                ZPlayer.setCastPaused(player, false);
                // The playback toasts use the player context, while the cast toasts above use the
                // activity.
                Toast.makeText(ZPlayer.getPlayerContext(player), "开始播放", Toast.LENGTH_SHORT).show();
                break;
            case 21: // 暂停播放
                Toast.makeText(ZPlayer.getPlayerContext(player), "暂停播放", Toast.LENGTH_SHORT).show();
                ZPlayer.setCastPaused(player, true);
                break;
            case 22: // 播放完成
                Toast.makeText(ZPlayer.getPlayerContext(player), "播放完成", Toast.LENGTH_SHORT).show();
                break;
            case 23: // 播放结束
                ZPlayer.setCastPaused(player, false);
                Toast.makeText(ZPlayer.getPlayerContext(player), "播放结束", Toast.LENGTH_SHORT).show();
                break;
            case 24: // Seek完成
                Toast.makeText(ZPlayer.getPlayerContext(player), "seek完成" + extra, Toast.LENGTH_SHORT).show();
                break;
            case 25:
                // An array shorter than two elements throws here.
                long[] networkSpeed = (long[]) extra;
                long speed0 = networkSpeed[0];
                long speed1 = networkSpeed[1];
                break;
            case 26: // 播放错误
                Toast.makeText(ZPlayer.getPlayerContext(player), "播放错误" + extra, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onNotice(String msg) {
    }
}
