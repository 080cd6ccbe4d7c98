// Stand-in for the CC live SDK (com.bokecc), plain: the co-hosting video area; its size change runs in the in-tree RenderLayoutTask, it renders nothing.
package com.bokecc.sdk.mobile.live.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.webrtc.VideoRenderer;

import app.rtc.RenderLayoutTask;

public class CCRTCRender extends FrameLayout {

    private VideoRenderer.Callbacks webRtcRender;
    private int videoWidth;
    private int videoHeight;
    private boolean sized;

    public CCRTCRender(Context context) {
        super(context);
    }

    public CCRTCRender(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoRenderer.Callbacks getWebRtcRender() {
        return webRtcRender;
    }

    public void setVideoSize(int width, int height) {
        post(new RenderLayoutTask(this, width, height));
    }

    public static void a(CCRTCRender render, int width) {
        render.videoWidth = width;
    }

    public static void b(CCRTCRender render, int height) {
        render.videoHeight = height;
    }

    public static void a(CCRTCRender render, boolean sized) {
        render.sized = sized;
    }
}
