/*
 * Blocking operation for ThreadUtils that waits until the CountDownLatch reaches zero. For
 * example, a latch created with count 1 is released by one CallableRunner, and an interrupt ends
 * the wait with InterruptedException.
 */
package app.task;

import com.bokecc.sdk.mobile.live.util.ThreadUtils;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaitOperation implements ThreadUtils.BlockingOperation {
    public final CountDownLatch latch;

    /**
     * @param latch 同步器
     */
    public LatchAwaitOperation(CountDownLatch latch) {
        this.latch = latch;
    }

    /**
     *  @throws InterruptedException 中断异常
     */
    @Override
    public void run() throws InterruptedException {
        latch.await();
    }
}
