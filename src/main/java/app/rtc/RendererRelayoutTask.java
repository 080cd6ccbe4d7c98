/*
 * Runnable that recomputes the renderer's layout through the static updateLayout and then calls
 * requestLayout so the view is measured and laid out again.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.TextureViewRenderer;

public class RendererRelayoutTask implements Runnable {
    public final TextureViewRenderer renderer;

    public RendererRelayoutTask(TextureViewRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void run() {
        TextureViewRenderer.updateLayout(renderer);
        renderer.requestLayout();
    }
}
