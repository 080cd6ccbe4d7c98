/*
 * Applies a delayed slide animation on the UI thread. When the room handler's doc mode is normal,
 * it logs the animation script, runs it in the document web view and makes the view visible. In
 * every mode it then records the script as the handler's last doc action and clears the pending
 * one, so the latest animation step is remembered even when it is not shown.
 */
package app.socket;

import android.view.View;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

public class AnimationChangeTask implements Runnable {
    public final DelayedAnimationChange animationChange;

    public AnimationChangeTask(DelayedAnimationChange animationChange) {
        this.animationChange = animationChange;
    }

    @Override
    public void run() {
        if (SocketRoomHandler.getDocModeType(this.animationChange.source.roomHandler) == DWLive.DocModeType.NORMAL_MODE) {
            ELog.e("SocketRoomHandler", "收到动画：javascript:animationChange(" + this.animationChange.animationJson.toString() + ")");
            this.animationChange.source.docView.loadUrl("javascript:animationChange(" + this.animationChange.animationJson.toString() + ")");
            this.animationChange.source.docView.setVisibility(View.VISIBLE);
        }
        SocketRoomHandler.setLastDocAction(this.animationChange.source.roomHandler, "javascript:animationChange(" + this.animationChange.animationJson.toString() + ")");
        SocketRoomHandler.setPendingDocAction(this.animationChange.source.roomHandler, null);
    }
}
