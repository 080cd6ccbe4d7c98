package app.listener;

import app.widget.InviteDialog;

import com.zalvetra.graduate.activity.LiveActivity;

/**
 * Invite dialog callback that carries the live type chosen when the dialog was built.
 */
public class LiveTypeDialogListener implements InviteDialog.InviteCallback {

    public final LiveActivity activity;
    public final int type;

    public LiveTypeDialogListener(LiveActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAccept() {
        // The type is stored before branching so both the host start and the calling state see it.
        LiveActivity.setLiveType(this.activity, this.type);
        // Hosts start the live session directly; others only switch the dialog to its calling
        // state.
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
        // Reject records the same type as a status value, not as the live type.
        LiveActivity.setLiveStatus(this.activity, this.type);
    }
}
