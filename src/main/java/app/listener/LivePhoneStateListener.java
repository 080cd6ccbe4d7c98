/*
 * Logs each phone call state change with its number. For state 1 during an audio or video call, it
 * shows an interruption toast and sets the activity's call state to 3.
 */
package app.listener;

import android.widget.Toast;

import com.zalvetra.graduate.activity.LiveActivity;

import app.util.LogUtil;
import app.util.PhoneCallListener;

public class LivePhoneStateListener implements PhoneCallListener.CallStateCallback {
    
    public final LiveActivity activity;
    
    public LivePhoneStateListener(LiveActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallStateChanged(int callState, String incomingNumber) {
        LogUtil.i("LiveActivity", "状态值：" + callState + "，手机号：" + incomingNumber);
        // Any other state, or state 1 with no call active, only logs.
        if (callState == 1 && (LiveActivity.isAudioCalling(activity) || LiveActivity.isVideoCalling(activity))) {
            Toast.makeText(activity.mContext, "星禾音、视频通话已中断", Toast.LENGTH_SHORT).show();
            LiveActivity.setCallState(activity, 3);
        }
    }
}
