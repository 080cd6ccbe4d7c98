/*
 * Declares three notifications: a state change, an error code and a stop.
 */
package app.logging;

public interface Callback {
    public void onStateChanged(int state);

    public void onErrorCode(int code);

    public void onStopped();
}
