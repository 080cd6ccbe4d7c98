/*
 * Receives the result of a live task and logs the message, result and accept flag. When built with
 * isAccept true, it posts a sign-in success dialog runnable to the activity's handler.
 */
package app.listener;

import com.gensee.taskret.OnTaskRet;
import com.zalvetra.graduate.activity.LiveActivity;

import app.util.LogUtil;

// 直播课界面
public class LiveTaskResultListener implements OnTaskRet {
    public final LiveActivity activity;
    public final boolean isAccept;

    public LiveTaskResultListener(LiveActivity activity, boolean isAccept) {
        this.activity = activity;
        this.isAccept = isAccept;
    }

    @Override
    public void onTaskRet(boolean result, int src, String msg) {
        LogUtil.i("LiveActivity", msg + result + isAccept);

        if (isAccept) {
            // The dialog is posted whatever value result carries.
            LiveActivity.getHandler(activity).post(new LiveSignInLoadingRunnable(this));
        }
    }
}
