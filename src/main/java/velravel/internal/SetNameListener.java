/*
 * Socket listener that reads the first event argument as the viewer name and sets it on live's
 * viewer, ignoring an empty name.
 */
package velravel.internal;

import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.DWLive;

import io.socket.emitter.Emitter.Listener;

public class SetNameListener implements Listener {


    public final DWLive live;

    public SetNameListener(DWLive live) {
        this.live = live;
    }

    @Override
    public void call(Object... objects) {

        // An empty argument list or a null first argument throws here.
        String viewername = objects[0].toString();
        if (!TextUtils.isEmpty(viewername)) {
            DWLive.getViewer(live).setName(viewername);
        }
    }
}
