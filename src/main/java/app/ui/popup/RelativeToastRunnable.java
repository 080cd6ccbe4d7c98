/*
 * Carries a message to the main thread for ToastRelativeLayout.showToast when called elsewhere;
 * run shows it through deliverToast.
 */
package app.ui.popup;

public class RelativeToastRunnable implements Runnable {
    public final ToastRelativeLayout layout;
    public final String message;

    public RelativeToastRunnable(ToastRelativeLayout layout, String message) {
        this.layout = layout;
        this.message = message;
    }

    public void run() {
        ToastRelativeLayout.deliverToast(this.layout, this.message);
    }
}
