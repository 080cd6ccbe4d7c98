/*
 * Runnable that counts the given latch down by one when run, releasing a thread waiting on it once
 * the count reaches zero; the renderer is held but not used.
 */
package app.rtc;

import com.bokecc.sdk.mobile.live.rtc.TextureViewRenderer;

import java.util.concurrent.CountDownLatch;

public class FirstFrameLatchTask implements Runnable {
    public final TextureViewRenderer renderer;
    public final CountDownLatch latch;

    public FirstFrameLatchTask(TextureViewRenderer renderer, CountDownLatch latch) {
        this.renderer = renderer;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
