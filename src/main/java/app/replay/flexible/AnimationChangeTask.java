/*
 * Sends one animation step, as JSON, to the page function on_cc_live_dw_animation_change through a
 * javascript: URL on the object from DWLiveFlexibleReplay.j. It then makes that object VISIBLE.
 * ReplayHandler posts this task for message 3.
 */
package app.replay.flexible;

import android.view.View;

import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;

import org.json.JSONObject;

public class AnimationChangeTask implements Runnable {

    public final ReplayHandler handler;
    public final JSONObject animationJson;

    public AnimationChangeTask(ReplayHandler handler, JSONObject animationJson) {
        this.handler = handler;
        this.animationJson = animationJson;
    }

    @Override
    public void run() {
        DWLiveFlexibleReplay.j(handler.replay).
                loadUrl("javascript:" + "on_cc_live_dw_animation_change(" + animationJson.toString() + ")");
        DWLiveFlexibleReplay.j(handler.replay).setVisibility(View.VISIBLE);
    }
}
