/*
 * One click handler shared by the player's control buttons, which dispatches on the clicked view's
 * id. It covers play toggling, fullscreen, lock, back or exit, resuming after the tip, settings,
 * the option dialogs, switching between replay and normal mode, and closing option panels. Ids it
 * does not match are ignored. Several branches show the controls again with the default timeout,
 * so they stay visible for a while after use.
 */
package app.player.list;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.media.view.ZPlayer;

import app.util.ToastUtils;

/**
 * 播放器控制按钮点击事件处理器
 */
public class PlayerControlClickListener implements View.OnClickListener {
    public final ZPlayer player;

    public PlayerControlClickListener(ZPlayer player) {
        this.player = player;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_jky_player_fullscreen) {
            player.toggleFullScreen();
        } else if (v.getId() == R.id.app_video_play) {
            ZPlayer.togglePlay(player);
            // Showing the controls again after toggling play restarts their hide timeout.
            ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
        } else if (v.getId() == R.id.view_jky_player_center_play) {
            ZPlayer.togglePlay(player);
            ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
        } else if (v.getId() == R.id.app_video_suoping) {
            // Lock toggles the locked flag and swaps the lock icon. Unlocking shows the controls,
            // and locking hides them.
            if (ZPlayer.isLocked(player)) {
                ZPlayer.setLocked(player, false);
                ZPlayer.getLockButton(player).setImageResource(R.drawable.superplayer_ic_ks);
                ZPlayer.showControls(player, ZPlayer.getDefaultTimeout(player));
            } else {
                ZPlayer.setLocked(player, true);
                ZPlayer.getLockButton(player).setImageResource(R.drawable.superplayer_ic_hsp);
                player.hideControls(false);
            }
        } else if (v.getId() == R.id.app_video_finish) {
            // Back leaves fullscreen when the player is not in portrait and not fullscreen-only;
            // otherwise it finishes the activity.
            if (!ZPlayer.isOnlyFullScreen(player) && !ZPlayer.isPortrait(player)) {
                player.toggleFullScreen();
            } else {
                ZPlayer.getActivity(player).finish();
            }
        } else if (v.getId() == R.id.view_jky_player_tv_continue) {
            // Continue hides the tip panel and starts playing again from the stored path and
            // title.
            ZPlayer.setShowTip(player, false);
            ZPlayer.getQuery(player).id(R.id.view_jky_player_tip_control).gone();
            player.play(ZPlayer.getVideoPath(player), ZPlayer.getVideoTitle(player));
        } else if (v.getId() == R.id.view_jky_play_iv_setting) {
            // 设置按钮
            ZPlayer.showSettings(player);
        } else if (v.getId() == R.id.view_jky_play_iv_tv) {
            // 投屏按钮
            ZPlayer.searchDevices(player);
            // The device search starts before the cast option dialog opens.
            ZPlayer.showOptionDialog(player, 5); // 5表示投屏选项框
        } else if (v.getId() == R.id.view_jky_play_timing_str) {
            // 定时关闭
            ZPlayer.showOptionDialog(player, 1); // 1表示定时选项框
        } else if (v.getId() == R.id.view_jky_play_Speed_str) {
            // 视频倍速
            ZPlayer.showOptionDialog(player, 2); // 2表示倍速选项框
        } else if (v.getId() == R.id.view_jky_player_anthology) {
            // 播放选集
            ZPlayer.showOptionDialog(player, 3); // 3表示选集选项框
        } else if (v.getId() == R.id.view_jky_play_backplay_str) {
            // 回放视频
            ZPlayer.setPlayMode(player, 1);
            // The settings dialog may not exist yet, so it is checked first. After it is
            // dismissed, fullscreen is set again if the player reports being fullscreen.
            if (ZPlayer.getSettingDialog(player) != null) {
                ZPlayer.getSettingDialog(player).dismiss();
                if (player.isFullScreen()) {
                    ZPlayer.setFullScreen(player, true);
                }
            }
            // backPlaying is public state; the mode 2 branch below clears it and hides this view.
            ZPlayer.getBackPlayView(player).setVisibility(View.VISIBLE);
            player.backPlaying = true;
        } else if (v.getId() == R.id.view_jky_play_five_switch_video) {
            // Mode 2 undoes the replay branch by hiding the replay view and clearing backPlaying.
            ZPlayer.setPlayMode(player, 2);
            ZPlayer.getBackPlayView(player).setVisibility(View.GONE);
            player.backPlaying = false;
        } else if (v.getId() == R.id.view_jky_play_share_str) {
            // 分享按钮
            if (!ZPlayer.isFreeCourse(player)) {
                // Only non-free courses get a response: a toast, then the panel closes. For free
                // courses this click does nothing.
                ToastUtils.showToast("付费课程不支持分享");
                ZPlayer.hideOptionPanel(player);
            }
        } else if (v.getId() == R.id.view_jky_play_qingxi_linear) {
            // 清晰度
            ZPlayer.hideOptionPanel(player);
        } else if (v.getId() == R.id.view_jky_play_timing_linear) {
            // The definition, timing and timed-close layouts only close the option panel.
            ZPlayer.hideOptionPanel(player);
        } else if (v.getId() == R.id.view_jky_play_dingshi_linear) {
            // 定时布局
            ZPlayer.hideOptionPanel(player);
        }
    }
}
