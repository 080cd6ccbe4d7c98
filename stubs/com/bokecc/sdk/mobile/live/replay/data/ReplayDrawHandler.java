// Stand-in for the CC live SDK (com.bokecc), plain: loads a replay's drawings; there is no CC server here, so nothing is requested.
package com.bokecc.sdk.mobile.live.replay.data;

import org.json.JSONArray;

import replay.player.handler.ReplayBaseHandler;

public class ReplayDrawHandler extends ReplayBaseHandler {

    private int startTime;
    private int endTime;
    private long videoDuration;
    private int retryTime;
    private JSONArray draws;

    public void requestDraw() {
    }

    public static int a(ReplayDrawHandler handler) {
        return handler.startTime;
    }

    public static int b(ReplayDrawHandler handler) {
        return handler.endTime;
    }

    public static long c(ReplayDrawHandler handler) {
        return handler.videoDuration;
    }

    public static int d(ReplayDrawHandler handler) {
        return handler.retryTime;
    }

    public static void e(ReplayDrawHandler handler) {
        handler.retryTime++;
    }

    public static void a(ReplayDrawHandler handler, int startTime, int endTime) {
        handler.startTime = startTime;
        handler.endTime = endTime;
    }

    public static void a(ReplayDrawHandler handler, JSONArray draws) {
        handler.draws = draws;
    }
}
