/*
 * Logs WebRTC camera-switch outcomes under the "rtcclient" tag; the held client is stored but not
 * read by either callback.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.CameraVideoCapturer;

public class CameraSwitchLogger implements CameraVideoCapturer.CameraSwitchHandler {
    public final RtcClient client;

    public CameraSwitchLogger(RtcClient client) {
        this.client = client;
    }

    @Override
    public void onCameraSwitchDone(boolean isFront) {
        Log.d("rtcclient", "onCameraSwitchDone" + isFront);
    }

    @Override
    public void onCameraSwitchError(String message) {
        // Concatenating with "" turns a null message into the text "null".
        Log.e("rtcclient", "" + message);
    }
}
