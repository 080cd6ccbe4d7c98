/*
 * IMediaPlayer prepared callback. It marks the player prepared, schedules PreparedDelayTask to
 * refresh the controls 500 ms later, and notifies an optional outer prepared listener straight
 * away. The Handler is created with the calling thread's looper, so this callback must arrive on a
 * thread that has one.
 */
package app.player.list;

import android.os.Handler;

import com.zalvetra.graduate.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器预备完成监听器，当媒体资源加载完成并准备好播放时触发
 */
public class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    public final ZPlayer player;

    public PlayerPreparedListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // 设置媒体已加载完成
        ZPlayer.setPrepared(player, true);
        
        // 延迟500毫秒后刷新控制栏
        new Handler().postDelayed(new PreparedDelayTask(this), 500);
        
        // 通知准备完成回调
        if (ZPlayer.getPreparedListener(player) != null) {
            // This runs before the delayed refresh, because postDelayed only queues the task.
            ZPlayer.getPreparedListener(player).onPrepared();
        }
    }
}
