// Stand-in for the CC live SDK (com.bokecc), plain: a flexible (document-switching) replay's state; nothing is loaded or played.
package com.bokecc.sdk.mobile.live.replay.flexible;

import android.content.Context;
import android.os.Handler;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.widget.DocImageView;
import com.bokecc.sdk.mobile.live.widget.DocView;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class DWLiveFlexibleReplay {

    private Context context;
    private final Map<String, String> loginParams = new HashMap<>();
    private FlexibleReplayListener listener;
    private IjkMediaPlayer player;
    private DocView docView;
    private DocImageView docImageView;
    private DocWebView docWebView;
    private DocView.ScaleType scaleType = DocView.ScaleType.CENTER_INSIDE;
    private boolean https = true;
    private long previousPosition;
    private final List<ReplayDrawInterface> drawEvents = new ArrayList<>();
    private Handler replayHandler;

    /** Events of a flexible replay. */
    public interface FlexibleReplayListener {
        void onLoginFailed(String message);

        void onPrepared();

        void onDuration(long duration);

        void onPlayTime(long time);

        void onPlayStatusChange(boolean playing);

        void onBufferStart();

        void onBufferEnd();

        void onCompletion();
    }

    public static Map<String, String> a(DWLiveFlexibleReplay replay) {
        return replay.loginParams;
    }

    public static void a(DWLiveFlexibleReplay replay, String loginResult) throws JSONException, DWLiveException {
    }

    public static void a(DWLiveFlexibleReplay replay, long second) {
    }

    public static FlexibleReplayListener b(DWLiveFlexibleReplay replay) {
        return replay.listener;
    }

    public static void b(DWLiveFlexibleReplay replay, long position) {
        replay.previousPosition = position;
    }

    public static void c(DWLiveFlexibleReplay replay) {
    }

    public static IjkMediaPlayer d(DWLiveFlexibleReplay replay) {
        return replay.player;
    }

    public static DocView e(DWLiveFlexibleReplay replay) {
        return replay.docView;
    }

    public static DocImageView f(DWLiveFlexibleReplay replay) {
        return replay.docImageView;
    }

    public static boolean g(DWLiveFlexibleReplay replay) {
        return replay.https;
    }

    public static Context h(DWLiveFlexibleReplay replay) {
        return replay.context;
    }

    public static DocView.ScaleType i(DWLiveFlexibleReplay replay) {
        return replay.scaleType;
    }

    public static DocWebView j(DWLiveFlexibleReplay replay) {
        return replay.docWebView;
    }

    public static long k(DWLiveFlexibleReplay replay) {
        return replay.previousPosition;
    }

    public static void l(DWLiveFlexibleReplay replay) {
    }

    public static List<ReplayDrawInterface> m(DWLiveFlexibleReplay replay) {
        return replay.drawEvents;
    }

    public static Handler n(DWLiveFlexibleReplay replay) {
        return replay.replayHandler;
    }
}
