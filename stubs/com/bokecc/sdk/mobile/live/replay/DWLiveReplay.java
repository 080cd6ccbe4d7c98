// Stand-in for the CC live SDK (com.bokecc), plain: an online replay's state; there is no CC server here, so nothing is loaded.
package com.bokecc.sdk.mobile.live.replay;

import android.content.Context;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatQAHandler;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;
import com.bokecc.sdk.mobile.live.replay.data.ReplayPageInfoHandler;
import com.bokecc.sdk.mobile.live.widget.DocView;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

public class DWLiveReplay {

    public boolean dataLoading;

    private Context context;
    private String userId;
    private String roomId;
    private String liveId;
    private String recordId;
    private String sessionId;
    private TemplateInfo templateInfo;
    private DocView docView;
    private DWReplayPlayer player;
    private DWLiveReplayListener replayListener;
    private final Map<String, String> mainInfoOptions = new HashMap<>();
    private ReplayPageInfoHandler pageInfoHandler;
    private ReplayDrawHandler drawHandler;
    private ReplayChatQAHandler chatQAHandler;

    public static Context getContext(DWLiveReplay replay) {
        return replay.context;
    }

    public static String getUserId(DWLiveReplay replay) {
        return replay.userId;
    }

    public static String getRoomId(DWLiveReplay replay) {
        return replay.roomId;
    }

    public static String getLiveId(DWLiveReplay replay) {
        return replay.liveId;
    }

    public static String getRecordId(DWLiveReplay replay) {
        return replay.recordId;
    }

    public static String p(DWLiveReplay replay) {
        return replay.sessionId;
    }

    public static TemplateInfo getTemplateInfo(DWLiveReplay replay) {
        return replay.templateInfo;
    }

    public static DocView getDocView(DWLiveReplay replay) {
        return replay.docView;
    }

    public static DWReplayPlayer getPlayer(DWLiveReplay replay) {
        return replay.player;
    }

    public static DWLiveReplayListener getReplayListener(DWLiveReplay replay) {
        return replay.replayListener;
    }

    public static DWLiveReplayListener getMainInfoListener(DWLiveReplay replay) {
        return replay.replayListener;
    }

    public static Map<String, String> getMainInfoOptions(DWLiveReplay replay) {
        return replay.mainInfoOptions;
    }

    public static ReplayPageInfoHandler getPageInfoHandler(DWLiveReplay replay) {
        return replay.pageInfoHandler;
    }

    public static void setPageInfoHandler(DWLiveReplay replay, ReplayPageInfoHandler handler) {
        replay.pageInfoHandler = handler;
    }

    public static void setDrawHandler(DWLiveReplay replay, ReplayDrawHandler handler) {
        replay.drawHandler = handler;
    }

    public static void setChatQAHandler(DWLiveReplay replay, ReplayChatQAHandler handler) {
        replay.chatQAHandler = handler;
    }

    public static void loadReplay(DWLiveReplay replay) throws JSONException, DWLiveException {
    }

    public static void requestDrawData(DWLiveReplay replay) {
        if (replay.drawHandler != null) {
            replay.drawHandler.requestDraw();
        }
    }

    public static void requestChatQAData(DWLiveReplay replay) throws JSONException {
    }

    public static void syncDocTime(DWLiveReplay replay, long time) throws JSONException {
    }

    public static void reportException(DWLiveReplay replay, DWLiveException exception) {
        if (replay.replayListener != null) {
            replay.replayListener.onException(exception);
        }
    }
}
