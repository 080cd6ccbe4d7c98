/*
 * Click listener that opens the player's option dialog with code 2, the same code
 * PlayerControlClickListener uses for the speed button.
 */
package app.player.list;

import android.view.View;

import com.zalvetra.graduate.media.view.ZPlayer;

public class SpeedOptionClickListener implements View.OnClickListener {
    public final ZPlayer player;

    public SpeedOptionClickListener(ZPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        ZPlayer.showOptionDialog(player, 2);  // 2表示视频播放倍速选择框
    }
}
