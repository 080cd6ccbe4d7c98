/*
 * Shows a loading dialog for about two seconds through the live activity's handler. The first run
 * shows the dialog and posts itself again after 2000 ms. The second run sees running set,
 * dismisses the dialog, drops any pending posts of itself and clears the flag, so the same object
 * can be posted again later.
 */
package app.listener;

import android.app.Dialog;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.LiveActivity;

import app.base.BaseActivity;

// 直播课
public class LiveLoadingRunnable implements Runnable {

    /**
     * Holds the dialog between the showing run and the dismissing run.
     */
    public Dialog dialog;
    public final LiveCountDownTimer timer;
    public boolean running;

    public LiveLoadingRunnable(LiveCountDownTimer timer){
        this.timer = timer;
        running = false;
    }

    @Override
    public void run() {
        if (!running){
            dialog = new Dialog(((BaseActivity)timer.activity).mContext,
                    R.style.Dialog);
            dialog.setContentView(R.layout.dialog_loading);
            dialog.show();
            LiveActivity.getHandler(timer.activity).postDelayed(this, 2000);

            running = true;
        } else {
            dialog.dismiss();
            LiveActivity.getHandler(timer.activity).removeCallbacks(this);

            running = false;
        }
    }
}
