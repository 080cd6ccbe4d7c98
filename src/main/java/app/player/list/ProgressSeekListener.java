/*
 * Progress-bar listener for the player. When a drag starts, it keeps the controls up, stops the
 * handler's progress loop and, in instant-seek mode, mutes music audio. Each user move updates the
 * time label and, in instant mode, seeks. On release it seeks when not in instant mode, unmutes,
 * clears the dragging flag and restarts the loop after one second.
 */
package app.player.list;

import android.widget.SeekBar;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

/**
 * SeekBar拖动事件监听器
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ZPlayer player;

    public ProgressSeekListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Updates made by code rather than by the user, such as those from the progress loop, are
        // ignored.
        if (!fromUser) {
            return;
        }
        
        // 隐藏提示控件
        ZPlayer.getQuery(player).id(R.id.view_jky_player_tip_control).gone();
        
        // 计算实际进度时间
        double time = ZPlayer.getDuration(player) * progress;
        // Progress is scaled by duration/1000. For example, a duration of 200000 at progress 500
        // gives 200000*500/1000 = 100000 ms, truncated to an int.
        int newPosition = (int) (time * 1.0 / 1000);
        String timeFormatted = ZPlayer.formatTime(player, newPosition);
        
        // 拖动时即时跳转
        if (ZPlayer.isInstantSeek(player)) {
            ZPlayer.getVideoView(player).seekTo(newPosition);
        }
        
        // 更新时间显示
        ZPlayer.getQuery(player).id(R.id.app_video_currentTime).text(timeFormatted);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // 开始拖动进度条
        ZPlayer.setDragging(player, true);
        ZPlayer.showControls(player, 3600_000); // 设置为1小时最大值
        
        // 移除现有的更新进度消息
        ZPlayer.getPlayerHandler(player).removeMessages(1);
        
        // 静音系统音量
        if (ZPlayer.isInstantSeek(player)) {
            // Stream 3 is AudioManager.STREAM_MUSIC.
            ZPlayer.getAudioManager(player).setStreamMute(3, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 拖动结束，跳转到指定位置
        if (!ZPlayer.isInstantSeek(player)) {
            ZPlayer.getVideoView(player).seekTo((int) (ZPlayer.getDuration(player) * seekBar.getProgress()
                    * 1.0 / 1000));
        }
        ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
        // Removes any pending code 1 message before posting a new one, so only one progress loop
        // runs.
        ZPlayer.getPlayerHandler(player).removeMessages(1);
        // Unmutes whether or not this drag muted the stream.
        ZPlayer.getAudioManager(player).setStreamMute(3, false);
        ZPlayer.setDragging(player, false);
        ZPlayer.getPlayerHandler(player).sendEmptyMessageDelayed(1, 1000);
    }
}
