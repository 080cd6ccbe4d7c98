// Stand-in for the Agora RTC SDK (io.agora.rtc, v2/v3 API): the engine's video views; no engine runs, so nothing is shown in them.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

public abstract class RtcEngine {

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public abstract int setupLocalVideo(VideoCanvas local);

    public abstract int setupRemoteVideo(VideoCanvas remote);
}
