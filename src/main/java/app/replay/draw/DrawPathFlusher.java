/*
 * Applies every draw path due by timeLimit to a DocImageView, consuming those records from the
 * shared list, and then sets whether paths are shown. The whole pass holds the lock on
 * DrawManager.class, so any other code locking that class waits until the pass ends.
 */
package app.replay.draw;

import android.util.Log;

import com.bokecc.sdk.mobile.live.replay.doc.DrawManager;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData;
import com.bokecc.sdk.mobile.live.widget.DocImageView;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawPathFlusher implements Runnable {

    public final DrawManager drawManager;
    public final List drawList;
    public final long timeLimit;
    public final DocImageView docImageView;
    public final boolean showPath;

    public DrawPathFlusher(DrawManager drawManager, List drawList, long to,
                              DocImageView docImageView, boolean showPath) {
        this.drawManager = drawManager;
        this.drawList = drawList;
        this.timeLimit = to;
        this.docImageView = docImageView;
        this.showPath = showPath;
    }

    @Override
    public void run() {
        synchronized (DrawManager.class) {
            Iterator iterator = drawList.iterator();
            while (iterator.hasNext()) {
                ReplayDrawData drawData = (ReplayDrawData) iterator.next();
                // A null entry ends the pass just like an entry past timeLimit. The walk stops at
                // the first such entry and leaves it and everything after it in the list.
                if (drawData != null && drawData.getTime() <= timeLimit) {
                    try {
                        JSONObject jsonObject = new JSONObject(drawData.getData());
                        docImageView.addDrawPath(jsonObject);
                    } catch (JSONException e) {
                        Log.e("DrawManager", e.getLocalizedMessage());
                    }
                    // The entry is removed whether or not parsing succeeded. A malformed record is
                    // dropped, not retried on a later pass.
                    iterator.remove();
                } else {
                    break;
                }
            }
            // This runs even when nothing was due, so the showPath flag is applied on every call.
            docImageView.showDrawPath(showPath);
        }
    }
}
