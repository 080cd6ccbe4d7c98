/*
 * Posted by ToastLinearLayout.showToast from other threads; run shows the message on the main
 * thread through deliverToast.
 */
package app.ui.popup;

public class ToastRunnable implements Runnable {
    public final ToastLinearLayout layout;
    public final String message;

    public ToastRunnable(ToastLinearLayout layout, String message) {
        this.layout = layout;
        this.message = message;
    }

    public void run() {
        ToastLinearLayout.deliverToast(this.layout, this.message);
    }
}
