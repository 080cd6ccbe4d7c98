/*
 * Runs one fixed CommonUtility.a call for the handler's enclosing instance. Any exception is
 * logged at error level with its stack trace and is not rethrown.
 */
package app.logging;

import io.agora.rtc.internal.CommonUtility;

public class ResumeRunnable
implements Runnable {
    public final CommonUtility.a_2 handler;

    public ResumeRunnable(CommonUtility.a_2 resumeHandler) {
        this.handler = resumeHandler;
    }

    @Override
    public void run() {
        try {
            CommonUtility.a(this.handler.this$0, CommonUtility.b(this.handler.this$0), true, 22, 0);
        }
        catch (Exception exception) {
            NativeLog.e(CommonUtility.TAG, "fail to resume ", exception);
        }
    }
}
