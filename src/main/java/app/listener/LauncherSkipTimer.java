/*
 * Countdown that calls LauncherActivity.callGoNext once, when it expires.
 */
package app.listener;

import android.os.CountDownTimer;

import com.zalvetra.graduate.activity.LauncherActivity;

/**
 * Splash countdown: when it runs out the launcher goes on, as a tap on tv_skip does.
 */
public class LauncherSkipTimer extends CountDownTimer {

    public final LauncherActivity activity;

    public LauncherSkipTimer(LauncherActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Left empty because onTick is abstract in CountDownTimer and must be overridden; nothing is
     * updated per tick.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LauncherActivity.callGoNext(activity);
    }
}
