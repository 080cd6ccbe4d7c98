// Stand-in for the CC live SDK (com.bokecc), plain: the co-hosting ("speak") client's state; no call is placed, no media flows.
package com.bokecc.sdk.mobile.live.rtc;

import android.content.Context;
import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.Viewer;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.media.config.RtcEngine;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.socket.client.Socket;

public class RtcClient {

    public static boolean isSpeaking;

    public enum RtcConnectType {
        AUDIO("audio"), AUDIOVIDEO("audiovideo");

        private final String type;

        RtcConnectType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public interface RtcClientListener {
        void onEnterSpeak(boolean isVideo, boolean needAdjust, String videoSize);

        void onDisconnectSpeak();

        void onSpeakError(Exception e);
    }

    /** Sends speak signals on the room socket. */
    public static class SpeakSignal {
        private final Socket socket;

        public SpeakSignal(Socket socket) {
            this.socket = socket;
        }

        public void h(String event, String data) {
            if (socket != null) {
                socket.emit(event, data);
            }
        }
    }

    /** The Agora side of a call. */
    public static class AgoraEngine {
        private RtcEngine rtcEngine;

        public RtcEngine getRtcEngine() {
            return rtcEngine;
        }

        public void configEngine(int profile, VideoEncoderConfiguration.VideoDimensions dimensions) {
        }

        public void preview(boolean start, View view, int uid) {
        }

        public void joinChannel(String channel, String token, int uid) {
        }
    }

    private Context context;
    private Viewer viewer;
    private Socket socket;
    private SpeakSignal speakSignal;
    private RtcClientListener listener;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private RtcConnectType connectType = RtcConnectType.AUDIOVIDEO;
    private int providerType;
    private String peerId;
    private String peerRole;
    private String channelId;
    private String viewToken;
    private String encodedAppId;
    private String appId;
    private long joinStartNanos;
    private long joinTime;
    private boolean remoteSdpSet;
    private AgoraEngine agoraEngine;
    private View localView;
    private View remoteView;
    private CCRTCRender render;
    private PeerConnection peerConnection;
    private SdpObserver sdpObserver;
    private MediaStream remoteStream;
    private VideoRenderer remoteRenderer;
    private Object localVideoSource;
    private final List<PeerConnection.IceServer> iceServers = new ArrayList<>();
    private final MediaConstraints pcConstraints = new MediaConstraints();
    private final MediaConstraints audioConstraints = new MediaConstraints();
    private final ArrayList<JSONObject> pendingCandidates = new ArrayList<>();

    public void updateAllowSpeakStatus(boolean allow) {
        updateAllowSpeakStatus(allow, 0);
    }

    public void updateAllowSpeakStatus(boolean allow, int providerType) {
        this.providerType = providerType;
    }

    public void disConnectSpeak() {
        dispose();
    }

    public void dispose() {
        isSpeaking = false;
        peerConnection = null;
        remoteStream = null;
        pendingCandidates.clear();
    }

    public void cancelApplyTimerTask() {
    }

    public void cancelConnectTimeoutTimerTask() {
    }

    /** Turns hex text such as "616263" into the text it spells ("abc"). */
    public String hexStr2Str(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }

    public static void startClient(RtcClient client) {
    }

    public static void releaseSpeak(RtcClient client) {
        client.dispose();
    }

    public static Viewer getViewer(RtcClient client) {
        return client.viewer;
    }

    public static Socket getSocket(RtcClient client) {
        return client.socket;
    }

    public static RtcClientListener getListener(RtcClient client) {
        return client.listener;
    }

    public static String getPeerId(RtcClient client) {
        return client.peerId;
    }

    public static Executor getExecutor(RtcClient client) {
        return client.executor;
    }

    public static PeerConnection getPeerConnection(RtcClient client) {
        return client.peerConnection;
    }

    public static SdpObserver getSdpObserver(RtcClient client) {
        return client.sdpObserver;
    }

    public static RtcConnectType getSpeakInfo(RtcClient client) {
        return client.connectType;
    }

    public static Viewer a(RtcClient client) {
        return client.viewer;
    }

    public static void a(RtcClient client, String channelId) {
        client.channelId = channelId;
    }

    public static void a(RtcClient client, long joinStartNanos) {
        client.joinStartNanos = joinStartNanos;
    }

    public static void a(RtcClient client, boolean remoteSdpSet) {
        client.remoteSdpSet = remoteSdpSet;
    }

    public static void a(RtcClient client, MediaStream stream) {
        client.remoteStream = stream;
    }

    public static void a(RtcClient client, VideoRenderer renderer) {
        client.remoteRenderer = renderer;
    }

    public static void a(RtcClient client, View remoteView) {
        client.remoteView = remoteView;
    }

    /** Takes the speaker who may be called. */
    public static void a(RtcClient client, JSONObject speaker) {
        client.peerId = speaker.optString("id");
        client.peerRole = speaker.optString("role");
    }

    /** The teacher's answer carried by a signal. */
    public static SessionDescription a(RtcClient client, String type, JSONObject signal) throws JSONException {
        JSONObject sdp = new JSONObject(signal.getString("data"));
        return new SessionDescription(SessionDescription.Type.ANSWER, sdp.getString("sdp"));
    }

    public static String b(RtcClient client) {
        return client.peerId;
    }

    public static void b(RtcClient client, String viewToken) {
        client.viewToken = viewToken;
    }

    public static void b(RtcClient client, long joinTime) {
        client.joinTime = joinTime;
    }

    public static SpeakSignal c(RtcClient client) {
        return client.speakSignal;
    }

    public static void c(RtcClient client, String encodedAppId) {
        client.encodedAppId = encodedAppId;
    }

    public static RtcConnectType d(RtcClient client) {
        return client.connectType;
    }

    public static void d(RtcClient client, String appId) {
        client.appId = appId;
    }

    public static CCRTCRender e(RtcClient client) {
        return client.render;
    }

    public static MediaStream f(RtcClient client) {
        return client.remoteStream;
    }

    public static VideoRenderer g(RtcClient client) {
        return client.remoteRenderer;
    }

    public static SdpObserver h(RtcClient client) {
        return client.sdpObserver;
    }

    public static PeerConnection i(RtcClient client) {
        return client.peerConnection;
    }

    public static Executor j(RtcClient client) {
        return client.executor;
    }

    public static List<PeerConnection.IceServer> k(RtcClient client) {
        return client.iceServers;
    }

    public static MediaConstraints l(RtcClient client) {
        return client.pcConstraints;
    }

    public static MediaConstraints m(RtcClient client) {
        return client.audioConstraints;
    }

    public static View n(RtcClient client) {
        return client.remoteView;
    }

    public static RtcClientListener o(RtcClient client) {
        return client.listener;
    }

    public static int p(RtcClient client) {
        return client.providerType;
    }

    public static String q(RtcClient client) {
        return client.channelId;
    }

    public static String r(RtcClient client) {
        return client.encodedAppId;
    }

    public static String s(RtcClient client) {
        return client.viewToken;
    }

    public static AgoraEngine t(RtcClient client) {
        return client.agoraEngine;
    }

    public static View u(RtcClient client) {
        return client.localView;
    }

    public static ArrayList<JSONObject> v(RtcClient client) {
        return client.pendingCandidates;
    }

    public static Object w(RtcClient client) {
        return client.localVideoSource;
    }

    public static long x(RtcClient client) {
        return client.joinTime;
    }

    public static Context y(RtcClient client) {
        return client.context;
    }

    public static void z(RtcClient client) {
    }

    public static String A(RtcClient client) {
        return client.peerRole;
    }

    public static void B(RtcClient client) {
    }

    public static boolean C(RtcClient client) {
        return client.remoteSdpSet;
    }
}
