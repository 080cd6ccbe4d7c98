/*
 * Runnable that calls a Callable and stores its result in a ValueHolder, or stores a thrown
 * Exception in an ExceptionHolder. It then counts down a latch, so a thread waiting on that latch,
 * for example through LatchAwaitOperation, can read the holder that was filled.
 */
package app.task;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class CallableRunner implements Runnable {
    public final ValueHolder holder;
    public final Callable callable;
    public final ExceptionHolder errorHolder;
    public final CountDownLatch latch;

    /**
     * 构造器
     * @param holder 结果保存
     * @param callable 泛型函数
     * @param errorHolder 异常保存
     * @param latch 同步器
     */
    public CallableRunner(ValueHolder holder, Callable callable, ExceptionHolder errorHolder, CountDownLatch latch) {
        this.holder = holder;
        this.callable = callable;
        this.errorHolder = errorHolder;
        this.latch = latch;
    }


    @Override
    public void run() {
        try {
            holder.value = callable.call();
        } catch (Exception e) {
            errorHolder.error = e;
        }
        // Runs after both the normal path and the Exception path; a Throwable that is not an
        // Exception propagates before this point.
        latch.countDown();
    }
}
