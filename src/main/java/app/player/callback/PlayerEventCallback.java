/*
 * Two casting callbacks: coded events with a payload, and plain notices.
 */
package app.player.callback;

/**
 * 投屏事件回调：event is the event code, extra its message or data.
 */
public interface PlayerEventCallback {
    void onEvent(int event, Object extra);

    void onNotice(String msg);
}
