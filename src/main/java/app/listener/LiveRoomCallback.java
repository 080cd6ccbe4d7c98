/*
 * Implementation of LiveRoomLayout.a_2 whose only state is the room activity it acts on.
 */
package app.listener;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.zalvetra.graduate.activity.LiveCCDocActivity;

/**
 * Status listener of the CC live room's top bar. Its back and video/document switch actions run
 * as LiveCCDocOrientationRunnable and LiveCCDocSwapRunnable, which reach the room through it.
 */
public class LiveRoomCallback implements LiveRoomLayout.a_2 {

    /**
     * Public and final so the runnables can read the room; it is set once, in the constructor.
     */
    public final LiveCCDocActivity activity;

    public LiveRoomCallback(LiveCCDocActivity activity) {
        this.activity = activity;
    }
}
