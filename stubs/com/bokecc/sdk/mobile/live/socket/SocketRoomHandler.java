// Stand-in for the CC live SDK (com.bokecc), plain: document and room state of the live socket.
package com.bokecc.sdk.mobile.live.socket;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.widget.DocView;

import io.socket.client.Socket;

public class SocketRoomHandler {

    private DWLive.DocModeType docModeType = DWLive.DocModeType.NORMAL_MODE;
    private DocView.ScaleType scaleType = DocView.ScaleType.CENTER_INSIDE;
    private String docUrl;
    private String lastDocAction;
    private String pendingDocAction;
    private String historyDocChangeInfo;
    private Boolean videoMain;

    public void sendRoomUserCount(Socket socket) {
    }

    public void setHistoryDocChangeInfo(String info) {
        historyDocChangeInfo = info;
    }

    public static DWLive.DocModeType getDocModeType(SocketRoomHandler handler) {
        return handler.docModeType;
    }

    public static DocView.ScaleType getScaleType(SocketRoomHandler handler) {
        return handler.scaleType;
    }

    public static String getDocUrl(SocketRoomHandler handler) {
        return handler.docUrl;
    }

    public static void setLastDocAction(SocketRoomHandler handler, String action) {
        handler.lastDocAction = action;
    }

    public static void setPendingDocAction(SocketRoomHandler handler, String action) {
        handler.pendingDocAction = action;
    }

    public static Boolean getVideoMain(SocketRoomHandler handler) {
        return handler.videoMain;
    }

    public static void setVideoMain(SocketRoomHandler handler, boolean videoMain) {
        handler.videoMain = videoMain;
    }
}
