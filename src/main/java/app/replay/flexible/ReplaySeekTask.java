/*
 * Brings the replay up to a seek target. When the value from DWLiveFlexibleReplay.k is greater
 * than the target, it first calls l. It then sends each item from the list returned by m that is
 * due by the target to the handler from n, removing it from the list. Items go out as message 2,
 * 11 or 3 by type, followed by a final 12. The walk stops at the first item later than the target,
 * and the target is then passed to DWLiveFlexibleReplay.b.
 */
package app.replay.flexible;

import android.os.Message;
import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageAnimation;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;

import java.util.Iterator;

public class ReplaySeekTask implements Runnable {

    public final DWLiveFlexibleReplay replay;
    public final long time;

    public ReplaySeekTask(DWLiveFlexibleReplay replay, long time) {
        this.replay = replay;
        this.time = time;
    }

    @Override
    public void run() {
        // With k returning 30 and a target of 10, l runs before anything is sent. Moving from 10
        // to 30 skips it.
        if (DWLiveFlexibleReplay.k(replay) > time) {
            // 向回跳转时重置画笔信息
            DWLiveFlexibleReplay.l(replay);
            Log.e("DWLiveFlexibleReplay", "previousPosition > time, reset draw info");
        }

        // 分发到当前时间为止的画笔、页面切换及动画
        Iterator iterator = DWLiveFlexibleReplay.m(replay).iterator();
        while (iterator.hasNext()) {
            ReplayDrawInterface drawInterface = (ReplayDrawInterface) iterator.next();
            // Ties are due, so an item at exactly the target time is sent.
            if (drawInterface.getTime() <= time) {
                // An item of any other ReplayDrawInterface type is removed without being sent.
                if (drawInterface instanceof ReplayPageChange) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = drawInterface;
                    DWLiveFlexibleReplay.n(replay).sendMessage(message);
                } else if (drawInterface instanceof ReplayDrawData) {
                    Message message = new Message();
                    message.what = 11;
                    message.obj = drawInterface;
                    DWLiveFlexibleReplay.n(replay).sendMessage(message);
                } else if (drawInterface instanceof ReplayPageAnimation) {
                    Message message = new Message();
                    message.what = 3;
                    message.obj = drawInterface;
                    DWLiveFlexibleReplay.n(replay).sendMessage(message);
                }
                // The item is removed after sending, so a later seek over the same list does not
                // send it again.
                iterator.remove();
            } else {
                break;
            }
        }
        // Sent after the loop even when no item was due, so ReplayHandler calls
        // showDrawPath(false) on every seek.
        final Message message = new Message();
        message.what = 12;
        DWLiveFlexibleReplay.n(replay).sendMessage(message);
        DWLiveFlexibleReplay.b(replay, time);
    }
}
