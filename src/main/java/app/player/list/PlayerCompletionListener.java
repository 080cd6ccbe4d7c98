/*
 * IMediaPlayer completion callback that first sets the player's status to completed and then runs
 * the player's completion task, so the status is already changed when the task runs.
 */
package app.player.list;

import com.zalvetra.graduate.media.view.ZPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 播放器完成监听器，当媒体播放完毕时触发
 */
public class PlayerCompletionListener implements IMediaPlayer.OnCompletionListener {
    public final ZPlayer player;

    public PlayerCompletionListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // 设置播放状态为完毕
        ZPlayer.statusChange(player, ZPlayer.getStatusCompleted(player));
        
        // 执行播放完成任务
        ZPlayer.getCompletionTask(player).run();
    }
}
