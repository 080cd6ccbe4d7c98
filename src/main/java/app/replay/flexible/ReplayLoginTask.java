/*
 * Requests the replay login endpoint with a query built from DWLiveFlexibleReplay.a(replay), then
 * hands the response text to DWLiveFlexibleReplay.a(replay, result). JSON and DWLiveException
 * failures are each logged and reported through onLoginFailed on the object from b, when that is
 * not null. Exceptions of other types are not caught here.
 */
package app.replay.flexible;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.replay.flexible.DWLiveFlexibleReplay;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import org.json.JSONException;

public class ReplayLoginTask implements Runnable {

    public final DWLiveFlexibleReplay replay;

    public ReplayLoginTask(DWLiveFlexibleReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        // 调用登录回放直播间接口
        try {
            Log.w("DWLiveFlexibleReplay", "开始执行登录回放直播间的操作");
            String loginUrl = "https://view.csslcloud.net/api/callback/login?"
                    + HttpUtil.createQueryString(DWLiveFlexibleReplay.a(replay));
            // The second argument is 10 * 1000 = 10000. The call waits for the response before the
            // result is handed on, so the thread running this task is held for that time.
            String result = DWHttpRequest.retrieve(loginUrl, 10 * 1000);
            // Reached only when retrieve returns without throwing. A failure here, such as a
            // JSONException, goes to the same handlers as a failed request.
            DWLiveFlexibleReplay.a(replay, result);
        } catch (JSONException jsonException) {
            Log.w("DWLiveFlexibleReplay", "登录回放直播间失败，JSONException 错误信息" + jsonException.getLocalizedMessage());
            if (DWLiveFlexibleReplay.b(replay) != null) {
                DWLiveFlexibleReplay.b(replay).onLoginFailed("登录回放直播间失败，JSONException ：" + jsonException.getLocalizedMessage());
            }
        } catch (DWLiveException velraVelException) {
            // 登录回放直播间失败
            Log.w("DWLiveFlexibleReplay", "登录回放直播间失败，DWLiveException 错误信息" + velraVelException.getLocalizedMessage());
            if (DWLiveFlexibleReplay.b(replay) != null) {
                DWLiveFlexibleReplay.b(replay).onLoginFailed("登录回放直播间失败，DWLiveException ：" + velraVelException.getLocalizedMessage());
            }
        }
    }
}
