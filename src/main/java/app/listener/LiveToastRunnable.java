/*
 * Shows a short toast with the given message when run; as a Runnable it can be posted to a thread
 * that has a Looper, such as the main thread.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.graduate.activity.LiveActivity;

/**
 * 直播-显示提示任务
 */
public class LiveToastRunnable implements Runnable {

    public final LiveActivity activity;
    public final String msg;

    public LiveToastRunnable(LiveActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        // The application context is used, so the toast holds no reference to the activity itself.
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
