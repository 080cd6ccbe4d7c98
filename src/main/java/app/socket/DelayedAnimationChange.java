/*
 * Runs on its own thread: it sleeps before applying an animation, then posts an
 * AnimationChangeTask to the document view so the web view is touched only on the UI thread.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;

import org.json.JSONObject;

public class DelayedAnimationChange implements Runnable {
    public final JSONObject animationJson;
    public final AnimationListener source;

    public DelayedAnimationChange(AnimationListener source, JSONObject animationJson) {
        this.source = source;
        this.animationJson = animationJson;
    }

    @Override
    public void run() {
        try {
            // wait longer when the room has a delay time set
            Thread.sleep(DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 1300L : 3000L);
        } catch (InterruptedException e) {
            // An interrupted sleep is only logged; the task is still posted, just earlier.
            Log.e("SocketRoomHandler", e.getMessage());
        }
        this.source.docView.post(new AnimationChangeTask(this));
    }
}
