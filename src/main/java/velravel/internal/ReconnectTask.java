/*
 * Timer step of the player's retry check: it updates the retry count, then at 5 or more checks the
 * network if playback is still failing and resets the count to 0. Below 5 it hands over to
 * continueRetryCheck.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLivePlayer;
import com.bokecc.sdk.mobile.live.logging.ELog;

import java.util.TimerTask;

public class ReconnectTask extends TimerTask {

    public final DWLivePlayer player;
    public final boolean isRetry;

    public ReconnectTask(DWLivePlayer player, boolean retry) {
        this.player = player;
        isRetry = retry;
    }

    @Override
    public void run() {
        DWLivePlayer.updateRetryCount(player, isRetry);
        // For example, counts 1 to 4 continue the chain, while reaching 5 resets the count and
        // schedules nothing further from here.
        if (DWLivePlayer.getRetryCount(player) >= 5) {//重试次数达到上限, 检测网络状态, 并将重试次数置0
            if (DWLivePlayer.isPlayError(player)) {
                ELog.e("DWLivePlayer", "检测到播放出错且未恢复，将在检测网络状态后，尝试进行重连.");
                //检测网络状态
                player.new NetworkCheckTask(DWLivePlayer.getContext(player)).execute();
            }
            DWLivePlayer.setRetryCount(player, 0);
        } else {
            DWLivePlayer.continueRetryCheck(player);
        }

    }
}
