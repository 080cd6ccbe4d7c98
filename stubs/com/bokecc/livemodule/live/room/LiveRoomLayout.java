// Stand-in for the CC livemodule UI (com.bokecc.livemodule), plain: the live room's top bar (title, user count, full screen).
package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LiveRoomLayout extends RelativeLayout {

    /** The room's status listener (its methods are not used by the app). */
    public interface a_2 {
    }

    private a_2 statusListener;
    private boolean videoDocSwitch;
    private boolean fullScreen;
    private int roomUserNumVisibility = VISIBLE;

    public LiveRoomLayout(Context context) {
        super(context);
    }

    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLiveRoomStatusListener(a_2 listener) {
        statusListener = listener;
    }

    public void setVideoDocSwitchStatus(boolean switched) {
        videoDocSwitch = switched;
    }

    public void setVisibilityRoomUserNum(int visibility) {
        roomUserNumVisibility = visibility;
    }

    /** Leaves full screen. */
    public void qi() {
        fullScreen = false;
    }
}
