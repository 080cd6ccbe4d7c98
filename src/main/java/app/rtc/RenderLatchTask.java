/*
 * Runnable that counts the given latch down by one each time it runs, so a waiting thread resumes
 * when the count hits zero; the renderer field is stored but unused.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.TextureViewRenderer;

import java.util.concurrent.CountDownLatch;

public class RenderLatchTask implements Runnable {
    public final TextureViewRenderer renderer;
    public final CountDownLatch latch;

    public RenderLatchTask(TextureViewRenderer renderer, CountDownLatch latch) {
        this.renderer = renderer;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
