/*
 * Broadcast receiver bound to one AudioRouter; each plug event is logged under the router's tag
 * and passed on through AudioRouter's static update method.
 */
package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Hands each wired headset plug and unplug (ACTION_HEADSET_PLUG, extra "state" 1 or 0) to the
 * AudioRouter, which chooses the audio device again.
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {
    public final AudioRouter router;

    public HeadsetPlugReceiver(AudioRouter router) {
        this.router = router;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing "state" extra defaults to 0 and counts as unplugged, as does any value other
        // than 1.
        boolean plugged = intent.getIntExtra("state", 0) == 1;
        Log.d(AudioRouter.TAG, "headset plugged: " + plugged);
        AudioRouter.updateAudioDevicesFor(router, plugged);
    }
}
