/*
 * Blocking operation for ThreadUtils that waits for the given thread to end via Thread.join. It
 * returns at once if the thread has already ended and throws InterruptedException when
 * interrupted.
 */
package app.task;

import com.bokecc.sdk.mobile.live.util.ThreadUtils;

public final class ThreadJoinOperation implements ThreadUtils.BlockingOperation {
    public final Thread thread;

    /**
     * @param thread 联动线程
     */
    public ThreadJoinOperation(Thread thread) {
        this.thread = thread;
    }

    /**
     * @throws InterruptedException 中断异常
     */
    @Override
    public void run() throws InterruptedException {
        thread.join();
    }
}
