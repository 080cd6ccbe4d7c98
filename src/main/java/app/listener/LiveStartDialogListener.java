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
        // If the session is not ready, the type is overwritten with 1 before connecting.
        if (!LiveActivity.isLiveReady(this.activity)) {
            LiveActivity.setLiveType(this.activity, 1);
        }
        LiveActivity.connectLive(this.activity);
    }

    @Override
    public void onReject() {
        // Status is set to the type and then to 1, so 1 is the value left after reject.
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
