/*
 * Closes the given dialog and submits the live sign-in with true; LiveCountDownTimer submits false
 * instead when its time runs out.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import com.zalvetra.graduate.activity.LiveActivity;

// 直播课
public class LiveStopClickListener implements View.OnClickListener {
    public final LiveActivity activity;
    public final Dialog dialog1;

    public LiveStopClickListener(LiveActivity activity, Dialog dialog1) {
        this.activity = activity;
        this.dialog1 = dialog1;
    }

    @Override
    public void onClick(View v) {
        dialog1.dismiss();
        LiveActivity.submitSignIn(activity, true);
    }
}
