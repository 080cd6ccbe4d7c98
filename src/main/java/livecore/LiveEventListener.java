/*
 * Implemented by the room screen and set through LiveManager.setLiveEventListener, which forwards
 * the engine's ban and unban events here.
 */
package livecore;

import com.bokecc.sdk.mobile.live.DWLive;

/**
 * Live-room events the room screen shows: play status, stream end and stream bans.
 */
public interface LiveEventListener {

    void onLiveStatus(DWLive.PlayStatus playStatus);

    void onStreamEnd(boolean isNormal);

    void onBanStream(String reason);

    void onUnbanStream();
}
