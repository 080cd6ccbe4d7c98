/*
 * Switches off both audio and video of the live player when the stop dialog's button is pressed,
 * and marks the media as closed on the activity.
 */
package app.listener;

import android.content.DialogInterface;

import com.zalvetra.graduate.activity.LiveActivity;

/**
 * 直播-关闭音视频对话框按钮监听
 */
public class LiveStopDialogListener implements DialogInterface.OnClickListener {

    public final LiveActivity activity;

    public LiveStopDialogListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The closed flag is set before the player calls, so it already reads true while audio and
        // video are being turned off.
        LiveActivity.setMediaClosed(activity, true);
        LiveActivity.getPlayer(activity).audioSet(false);
        LiveActivity.getPlayer(activity).videoSet(false);
        dialog.dismiss();
    }
}
