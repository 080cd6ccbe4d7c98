/*
 * Reacts to the three choices of the live screen's invite dialog, using LiveActivity's static
 * helpers with the type given at construction. Accepting sets that type as the live type, then
 * starts the live session when the activity is the host, or else switches the dialog to its
 * calling state. Minimizing and rejecting are passed straight on.
 */
package app.listener;

import app.widget.InviteDialog;

import com.zalvetra.graduate.activity.LiveActivity;

public class LiveTypeDialogListener implements InviteDialog.InviteCallback {

    public final LiveActivity activity;
    public final int type;

    public LiveTypeDialogListener(LiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAccept() {
        // The mic is opened; in full screen the prompt closes, otherwise it shows the call.
        LiveActivity.setLiveType(this.activity, this.type);
        if (LiveActivity.isHost(this.activity)) {
            LiveActivity.startLive(this.activity);
        } else {
            LiveActivity.getInviteDialog(this.activity).showCallingState();
        }
    }

    @Override
    public void onMinimize() {
        LiveActivity.minimizeLive(this.activity);
    }

    @Override
    public void onReject() {
        // On rejection the same type value is recorded as the live status, not as the live type.
        LiveActivity.setLiveStatus(this.activity, this.type);
    }
}
