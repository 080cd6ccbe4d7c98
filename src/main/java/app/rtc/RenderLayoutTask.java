/*
 * Runnable that passes width and height to CCRTCRender.a and CCRTCRender.b, passes true to
 * CCRTCRender.a, and only after those three calls requests a new layout pass on the render view.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.CCRTCRender;

public class RenderLayoutTask implements Runnable {

    public final CCRTCRender render;
    public final int width;
    public final int height;

    public RenderLayoutTask(CCRTCRender render, int width, int height) {
        this.render = render;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        CCRTCRender.a(render, width);
        CCRTCRender.b(render, height);
        CCRTCRender.a(render, true);
        render.requestLayout();
    }
}
