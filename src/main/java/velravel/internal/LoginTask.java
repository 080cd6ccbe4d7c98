/*
 * Runs DWLive.login for live and routes failures to the login listener: a JSONException is wrapped
 * as PROCESS_FAIL, and a DWLiveException is passed on unchanged.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;

import org.json.JSONException;

/**
 * 登录task
 */
public class LoginTask implements Runnable {

    public final DWLive live;

    public LoginTask(DWLive live) {
        this.live = live;
    }

    @Override
    public void run() {
        try {
            // Only these two exception types are caught, so any unchecked exception from login
            // leaves run; both paths log first and skip reporting when no login listener is set.
            DWLive.login(live);
        } catch (JSONException e) {
            ELog.e(DWLive.getLogTag(), "login failed");
            if (DWLive.getLoginListener(live) != null) {
                DWLive.getLoginListener(live).onException(new DWLiveException(ErrorCode.PROCESS_FAIL, e.getMessage()));
            }
        } catch (DWLiveException e) {
            ELog.e(DWLive.getLogTag(), "login failed");
            if (DWLive.getLoginListener(live) != null) {
                DWLive.getLoginListener(live).onException(e);
            }
        }
    }
}
