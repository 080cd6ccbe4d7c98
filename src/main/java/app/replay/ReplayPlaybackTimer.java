/*
 * Periodic task that keeps a local replay's document in step with the player position, counted in
 * whole seconds. On each tick it consumes the time-ordered draw events up to the current second,
 * posts the latest page change among them to the doc handler and the listener, and redraws the
 * current page's strokes for that time. The last processed second is stored so that a backward
 * seek can reload the event list.
 */
package app.replay;

import android.os.Message;

import com.bokecc.sdk.mobile.live.replay.DWLiveLocalReplay;
import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawInterface;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageChange;

import java.util.Iterator;
import java.util.TimerTask;

public class ReplayPlaybackTimer extends TimerTask {

    public final DWLiveLocalReplay replay;

    public ReplayPlaybackTimer(DWLiveLocalReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        ReplayDrawInterface pageEvent;
        if (DWLiveLocalReplay.getPlayer(replay) == null ||
                !DWLiveLocalReplay.getPlayer(replay).isPlaying()
                || DWLiveLocalReplay.getDocView(replay) == null
                ) {
            return;
        }
        // Milliseconds are truncated, so 12,999 ms gives 12.
        long castTime = DWLiveLocalReplay.getPlayer(replay).getCurrentPosition() / 1000L;
        // A position earlier than the last tick means the player was seeked backwards, so the
        // consumed events are reloaded before scanning.
        if (DWLiveLocalReplay.getLastTime(replay) > castTime) {
            DWLiveLocalReplay.reloadDrawEvents(replay);
        }
        Iterator<ReplayDrawInterface> iterator = DWLiveLocalReplay.getDrawEvents(replay).iterator();
        ReplayDrawInterface replayDrawInterface = null;
        // The scan stops at the first event later than castTime and removes every event before it,
        // keeping only the latest ReplayPageChange. With page@2, draw@3, page@5 and castTime 6,
        // the page@5 event is kept.
        while (iterator.hasNext()) {
            ReplayDrawInterface next = iterator.next();
            if (next.getTime() > castTime) {
                break;
            }
            if (!(next instanceof ReplayPageChange)) {
                pageEvent = replayDrawInterface;
            } else {
                pageEvent = next;
            }
            iterator.remove();
            replayDrawInterface = pageEvent;
        }
        if (replayDrawInterface != null) {
            Message m = new Message();
            m.what = 2;
            m.obj = replayDrawInterface;
            DWLiveLocalReplay.getDocHandler(replay).sendMessage(m);
            DWLiveLocalReplay.setCurrentPageChange(replay, replayDrawInterface);
            // The cast holds because the loop only ever assigns a ReplayPageChange to
            // replayDrawInterface.
            ReplayPageChange pageChange = (ReplayPageChange) replayDrawInterface;
            if (DWLiveLocalReplay.getReplayListener(replay) != null) {
                DWLiveLocalReplay.getReplayListener(replay).onPageChange(pageChange.getEncryptDocId(), pageChange.getDocName(), pageChange.getPageNum(),
                        pageChange.getDocTotalPage());
            }
        }
        // Strokes are redrawn on every tick for the stored page, even when no new page change
        // arrived during this tick.
        ReplayPageChange currentPage = (ReplayPageChange) DWLiveLocalReplay.getCurrentPageChange(replay);
        if (currentPage != null) {
            DrawManager.get().showDocDraw(DWLiveLocalReplay.getDocView(replay), castTime, currentPage.getPageNum(), false);
        }
        DWLiveLocalReplay.setLastTime(replay, castTime);
    }
}
