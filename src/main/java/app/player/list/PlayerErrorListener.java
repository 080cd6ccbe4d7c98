/*
 * IMediaPlayer error callback that sets the player's status to error and passes what and extra to
 * an outer error listener when one is set.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器错误监听器
 */
public class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    public final ZPlayer player;

    public PlayerErrorListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // 设置播放状态为错误
        ZPlayer.statusChange(player, ZPlayer.getStatusError(player));
        
        // 通知外部错误回调
        if (ZPlayer.getErrorListener(player) != null) {
            ZPlayer.getErrorListener(player).onError(what, extra);
        }
        
        // Returning true marks the error as handled. Under the MediaPlayer contract that
        // IMediaPlayer follows, returning false would also fire the completion callback.
        return true;
    }
}
