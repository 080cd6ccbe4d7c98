// Stand-in for the CC live SDK (com.bokecc), plain: a downloaded replay's state; nothing is loaded or played.
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.widget.DocImageView;

import org.json.JSONException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DWLiveLocalReplay {

    private DocImageView docView;
    private DWReplayPlayer player;
    private DWLiveReplayListener replayListener;
    private Handler docHandler;
    private String replayDir;
    private final List<ReplayDrawInterface> drawEvents = new ArrayList<>();
    private ReplayDrawInterface currentPageChange;
    private long lastTime;

    public static DocImageView getDocView(DWLiveLocalReplay replay) {
        return replay.docView;
    }

    public static DWReplayPlayer getPlayer(DWLiveLocalReplay replay) {
        return replay.player;
    }

    public static DWLiveReplayListener getReplayListener(DWLiveLocalReplay replay) {
        return replay.replayListener;
    }

    public static Handler getDocHandler(DWLiveLocalReplay replay) {
        return replay.docHandler;
    }

    public static String getReplayDir(DWLiveLocalReplay replay) {
        return replay.replayDir;
    }

    public static List<ReplayDrawInterface> getDrawEvents(DWLiveLocalReplay replay) {
        return replay.drawEvents;
    }

    public static ReplayDrawInterface getCurrentPageChange(DWLiveLocalReplay replay) {
        return replay.currentPageChange;
    }

    public static void setCurrentPageChange(DWLiveLocalReplay replay, ReplayDrawInterface pageChange) {
        replay.currentPageChange = pageChange;
    }

    public static long getLastTime(DWLiveLocalReplay replay) {
        return replay.lastTime;
    }

    public static void setLastTime(DWLiveLocalReplay replay, long lastTime) {
        replay.lastTime = lastTime;
    }

    public static void loadReplayData(DWLiveLocalReplay replay) throws JSONException, DWLiveException, IOException {
    }

    public static void reloadDrawEvents(DWLiveLocalReplay replay) {
    }

    public static void startPlayback(DWLiveLocalReplay replay) {
    }

    public static void reportException(DWLiveLocalReplay replay, DWLiveException exception) {
        if (replay.replayListener != null) {
            replay.replayListener.onException(exception);
        }
    }
}
