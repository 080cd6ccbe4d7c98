/*
 * Wraps a Runnable as a Callable<Void> that runs it and returns null, so the Runnable can go where
 * a Callable is required, such as CallableRunner.
 */
package app.task;

import java.util.concurrent.Callable;

public final class RunnableAdapter implements Callable<Void> {

    public final Runnable runnable;

    /**
     * @param runnable 线程任务运行器
     */
    public RunnableAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Void call() {
        runnable.run();
        return null;
    }
}
