// Stand-in for the CC live SDK (com.bokecc), plain: the live-room engine. A login answers with a room built from the login info; no socket, no video.
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketChatHandler;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.socket.PublicChatListener;
import io.socket.client.Socket;
import velravel.internal.LoginTask;

public class DWLive {

    public enum PlayStatus {
        PREPARING, PLAYING
    }

    public enum DocModeType {
        NORMAL_MODE, FREE_MODE
    }

    private static final DWLive INSTANCE = new DWLive();

    private DWLiveLoginListener loginListener;
    private LoginInfo loginInfo;
    private DWLiveListener liveListener;
    private BaseCallback<PunchAction> punchCallback;
    private TemplateInfo templateInfo;
    private Viewer viewer;
    private RoomInfo roomInfo;
    private SocketRoomHandler roomHandler;
    private DocWebView docWebView;
    private DocModeType docModeType = DocModeType.NORMAL_MODE;
    private JSONObject historyDocData;
    private Socket socket;
    private String mainSocketUrl;
    private String backupSocketUrl;
    private String currentSocketUrl;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public static String getLogTag() {
        return "DWLive";
    }

    public void setVelraVelLoginParams(DWLiveLoginListener loginListener, LoginInfo loginInfo) {
        this.loginListener = loginListener;
        this.loginInfo = loginInfo;
    }

    /**
     * Answers on the main thread, as the app's login listeners touch views.
     */
    public void startLogin() {
        new Handler(Looper.getMainLooper()).post(new LoginTask(this));
    }

    public void setDWLiveListener(DWLiveListener liveListener) {
        this.liveListener = liveListener;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    /**
     * There is no chat server: the message comes back at once through the chat socket's listener,
     * as the room sends each public message to its viewers, the sender too.
     */
    public void sendPublicChatMsg(String msg) {
        if (liveListener == null || viewer == null) {
            return;
        }
        try {
            JSONObject data = new JSONObject().put("userid", viewer.getId()).put("username", viewer.getName()).put("msg", msg)
                    .put("time", new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date()));
            new PublicChatListener(new SocketChatHandler(), templateInfo, liveListener).call(data.toString());
        } catch (JSONException e) {
            // the fields are plain strings
        }
    }

    public void notifyBanStream(String reason) {
        if (liveListener != null) {
            liveListener.onBanStream(reason);
        }
    }

    public void stop() {
        socket = null;
    }

    public static void login(DWLive live) throws JSONException, DWLiveException {
        LoginInfo info = live.loginInfo;
        if (info == null || TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
            throw new DWLiveException(ErrorCode.INVALID_REQUEST, "roomid or userid is empty");
        }
        // Unlike the CC SDK, which takes the template, viewer and room from its login request to
        // the CC server, this stub builds all three from LoginInfo alone and sets every template
        // part to "1".
        live.templateInfo = new TemplateInfo("1", "1", "1");
        live.viewer = new Viewer(info.getUserId(), info.getViewerName(), info.getViewerToken());
        live.roomInfo = new RoomInfo(info.getRoomId());
        if (live.loginListener != null) {
            live.loginListener.onLogin(live.templateInfo, live.viewer, live.roomInfo, new PublishInfo());
        }
    }

    public static DWLiveLoginListener getLoginListener(DWLive live) {
        return live.loginListener;
    }

    public static DWLiveListener getLiveListener(DWLive live) {
        return live.liveListener;
    }

    public static BaseCallback<PunchAction> getPunchCallback(DWLive live) {
        return live.punchCallback;
    }

    public static SocketRoomHandler getRoomHandler(DWLive live) {
        return live.roomHandler;
    }

    public static DocWebView getDocWebView(DWLive live) {
        return live.docWebView;
    }

    public static DocModeType getDocModeType(DWLive live) {
        return live.docModeType;
    }

    public static JSONObject getHistoryDocData(DWLive live) {
        return live.historyDocData;
    }

    public static void setHistoryDocData(DWLive live, JSONObject historyDocData) {
        live.historyDocData = historyDocData;
    }

    public static Viewer getViewer(DWLive live) {
        return live.viewer;
    }

    public static String getRoomId(DWLive live) {
        return live.roomInfo == null ? null : live.roomInfo.getId();
    }

    public static Socket getSocket(DWLive live) {
        return live.socket;
    }

    public static String getMainSocketUrl(DWLive live) {
        return live.mainSocketUrl;
    }

    public static String getBackupSocketUrl(DWLive live) {
        return live.backupSocketUrl;
    }

    public static String getCurrentSocketUrl(DWLive live) {
        return live.currentSocketUrl;
    }

    public static void setCurrentSocketUrl(DWLive live, String url) {
        live.currentSocketUrl = url;
    }

    /**
     * The socket and play-URL steps here have empty bodies, so nothing connects and no stream is
     * fetched; the CC SDK opens a socket.io connection to the room and requests the play URL over
     * HTTP.
     */
    public static void prepareSocket(DWLive live) {
    }

    public static void connectSocket(DWLive live) {
    }

    public static void retryInitSocket(DWLive live) {
    }

    public static void requestPlayUrl(DWLive live, boolean lowLatency) throws JSONException, java.io.IOException, DWLiveException {
    }
}
