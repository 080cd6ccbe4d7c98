// Stand-in for the CC live SDK (com.bokecc), plain: thread helpers; only the blocking-operation type is used.
package com.bokecc.sdk.mobile.live.util;

public final class ThreadUtils {

    private ThreadUtils() {
    }

    public interface BlockingOperation {
        void run() throws InterruptedException;
    }
}
