/*
 * Shows the sign-in success dialog for about two seconds, using the result listener's live
 * activity for context and handler. It toggles on running: the first run shows the dialog and
 * reposts itself after 2000 ms. The next run dismisses the dialog, removes pending posts of itself
 * and clears the flag.
 */
package app.listener;

import android.app.Dialog;

import com.zalvetra.graduate.R;
import com.zalvetra.graduate.activity.LiveActivity;

import app.base.BaseActivity;

// 直播课界面
public class LiveSignInLoadingRunnable implements Runnable {
    public Dialog dialog;
    public final LiveTaskResultListener listener;
    public boolean running;

    public LiveSignInLoadingRunnable(LiveTaskResultListener listener) {
        this.listener = listener;
        running = false;
    }

    @Override
    public void run() {
        if (!running) {
            dialog = new Dialog(((BaseActivity)listener.activity).mContext,
                    R.style.Dialog);
            dialog.setContentView(R.layout.dialog_sign_in_succeed);
            dialog.show();
            // The delayed repost is what later triggers the dismissing branch.
            LiveActivity.getHandler(listener.activity).postDelayed(this, 2000);

            running = true;
        } else {
            dialog.dismiss();
            LiveActivity.getHandler(listener.activity).removeCallbacks(this);

            running = false;
        }
    }
}
