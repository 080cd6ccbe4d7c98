/*
 * Counts down a live-class sign-in. Each tick writes the remaining time into the given text view.
 * When time runs out, the given dialog is closed and the sign-in is submitted with false.
 */
package app.listener;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zalvetra.graduate.activity.LiveActivity;

import java.text.SimpleDateFormat;

// 直播课
public class LiveCountDownTimer extends CountDownTimer {

    public final LiveActivity activity;
    public final TextView timeView;
    public final Dialog dialog;

    public LiveCountDownTimer(LiveActivity activity, long millisInFuture, long countDownInterval, TextView timeView, Dialog dialog) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
        this.timeView = timeView;
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        LiveActivity.submitSignIn(activity, false);
    }

    @Override
    public void onTick(long millis) {
        // Formats the remaining milliseconds as a time of day, so only minutes and seconds appear;
        // with a whole-hour zone offset, 90000 ms reads 01:30.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        String time = format.format(millis);

        timeView.setText(time);
    }
}
