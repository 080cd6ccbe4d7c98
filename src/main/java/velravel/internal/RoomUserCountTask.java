/*
 * Timer task that sends the room user count over live's socket through the room handler, skipping
 * the tick when no handler is set.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;

import java.util.TimerTask;

/**
 * 发送房间用户数统计
 */
public class RoomUserCountTask extends TimerTask {


    public final DWLive live;


    public RoomUserCountTask(DWLive live) {
        this.live = live;
    }


    @Override
    public void run() {
        if (DWLive.getRoomHandler(live) != null) {
            DWLive.getRoomHandler(live).sendRoomUserCount(DWLive.getSocket(live));
        }
    }
}
