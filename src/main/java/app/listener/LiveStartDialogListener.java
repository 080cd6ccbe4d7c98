package app.listener;

import app.widget.InviteDialog;

import com.zalvetra.graduate.activity.LiveActivity;

/**
 * Invite dialog callback that connects to the live session with the given type.
 */
public class LiveStartDialogListener implements InviteDialog.InviteCallback {

    public final LiveActivity activity;
    public final int type;

    public LiveStartDialogListener(LiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAccept() {
        LiveActivity.setLiveType(this.activity, this.type);
        // A video invite also opens the mic when it is not on yet.
        if (!LiveActivity.isLiveReady(this.activity)) {
            LiveActivity.setLiveType(this.activity, 1);
        }
        LiveActivity.connectLive(this.activity);
    }

    @Override
    public void onReject() {
        // The invited device is hung up, and the mic with it.
        LiveActivity.setLiveStatus(this.activity, this.type);
        LiveActivity.setLiveStatus(this.activity, 1);
    }

    /**
     * Minimize has no effect in this dialog.
     */
    @Override
    public void onMinimize() {

    }
}
