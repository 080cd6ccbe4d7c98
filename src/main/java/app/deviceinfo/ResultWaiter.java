/*
 * Captures one asynchronous result: onResult stores the value and code, then sets finished and
 * wakes one waiting thread under this object's lock, which isFinished also holds while reading.
 */
package app.deviceinfo;

public class ResultWaiter implements ResultListener {
    public volatile String result;
    public volatile int resultCode;
    public volatile boolean finished;

    public ResultWaiter() {
        this.resultCode = 0;
        this.finished = false;
    }

    @Override
    public void onResult(String result, int status) {
        this.result = result;
        this.resultCode = status;
        synchronized (this) {
            this.finished = true;
            this.notify();
        }
    }

    public int getResultCode() {
        return this.resultCode;
    }

    public boolean isFinished() {
        synchronized (this) {
            return this.finished;
        }
    }
}
