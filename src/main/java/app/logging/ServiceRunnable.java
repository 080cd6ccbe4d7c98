/*
 * When run, hands its stored manager to AudioRouteManager.runScheduledTask on whichever thread
 * runs it.
 */
package app.logging;

public class ServiceRunnable
implements Runnable {
    public final AudioRouteManager manager;

    public ServiceRunnable(AudioRouteManager audioRouteManager) {
        this.manager = audioRouteManager;
    }

    @Override
    public void run() {
        AudioRouteManager.runScheduledTask(this.manager);
    }
}
