/*
 * Camera callbacks for a WebRTC CameraVideoCapturer. Every event except an error only writes an
 * Android log line. On onCameraError the message string is dropped; if RtcClient.o yields a
 * listener, it gets onSpeakError with a fixed exception whose text says the camera failed to open.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.webrtc.CameraVideoCapturer;

public class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {

    public final RtcClient rtcClient;

    public CameraEventsListener(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void onCameraClosed() {
        Log.d("rtcclient", "onCameraClosed");
    }

    @Override
    public void onCameraDisconnected() {
        Log.e("rtcclient", "onCameraDisconnected");
    }

    @Override
    public void onCameraError(String s) {
        if (RtcClient.o(rtcClient) != null)
            RtcClient.o(rtcClient).onSpeakError(new Exception("摄像头打开失败"));
    }

    @Override
    public void onCameraFreezed(String s) {
        Log.e("rtcclient", "onCameraFreezed" + s);
    }

    @Override
    public void onCameraOpening(String s) {
        Log.e("rtcclient", "onCameraOpening" + s);
    }

    @Override
    public void onFirstFrameAvailable() {
        Log.d("rtcclient", "onFirstFrameAvailable");
    }
}
