// Stand-in for the CC live SDK (com.bokecc), plain: the live player's retry and report state; it plays nothing.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

import com.bokecc.sdk.mobile.live.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

public class DWLivePlayer {

    private final Context context;
    private final Map<String, String> reportParams = new HashMap<>();
    private int retryCount;
    private boolean playError;
    private boolean needReportPlayFail = true;

    public DWLivePlayer(Context context) {
        this.context = context;
    }

    public static Context getContext(DWLivePlayer player) {
        return player.context;
    }

    public static Map<String, String> getReportParams(DWLivePlayer player) {
        return player.reportParams;
    }

    public static int getRetryCount(DWLivePlayer player) {
        return player.retryCount;
    }

    public static void setRetryCount(DWLivePlayer player, int retryCount) {
        player.retryCount = retryCount;
    }

    public static void updateRetryCount(DWLivePlayer player, boolean retry) {
        if (retry) {
            player.retryCount++;
        }
    }

    public static boolean isPlayError(DWLivePlayer player) {
        return player.playError;
    }

    public static void continueRetryCheck(DWLivePlayer player) {
    }

    public static boolean needReportPlayFail(DWLivePlayer player) {
        return player.needReportPlayFail;
    }

    public static void setNeedReportPlayFail(DWLivePlayer player, boolean need) {
        player.needReportPlayFail = need;
    }

    public static class PlaySuccessHandler {
        public final DWLivePlayer player;

        public PlaySuccessHandler(DWLivePlayer player) {
            this.player = player;
        }
    }

    public static class PlayFailHandler {
        public final DWLivePlayer player;

        public PlayFailHandler(DWLivePlayer player) {
            this.player = player;
        }
    }

    /**
     * Clears the error once the network is back.
     */
    public class NetworkCheckTask {
        private final Context checkContext;

        public NetworkCheckTask(Context checkContext) {
            this.checkContext = checkContext;
        }

        public void execute() {
            if (NetworkUtils.isNetworkAvailable(checkContext)) {
                playError = false;
            }
        }
    }
}
