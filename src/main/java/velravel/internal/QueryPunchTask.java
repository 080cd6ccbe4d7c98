/*
 * Asks the server whether a punch is open by fetching url and, if one is, hands a START_PUNCH
 * PunchAction to the punch callback looked up on live. An empty reply or a server-reported failure
 * goes to onError, and a success with no open punch sends nothing.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询打卡信息
 */
public class QueryPunchTask implements Runnable {


    public final String url;
    public final DWLive live;

    public QueryPunchTask(DWLive live, String url) {
        this.live = live;
        this.url = url;

    }

    @Override
    public void run() {
        ELog.e(DWLive.getLogTag(), "start query punch");
        String content = DWHttpRequest.retrieve(url, 5000);
        ELog.e(DWLive.getLogTag(), "end query punch:" + content);
        // A null reply ends with "result is null"; the callback is fetched from live at each use
        // rather than held by the task.
        if (content == null){
            if (DWLive.getPunchCallback(live) != null){
                DWLive.getPunchCallback(live).onError("result is null");
            }
            return;
        }
        try {
            JSONObject obj = new JSONObject(content);
            // A missing or false success field is a failure; msg stays empty unless error.message
            // is present.
            if (!obj.has("success") || !obj.getBoolean("success")) {
                String msg = "";
                if (obj.has("error")) {
                    JSONObject error = obj.getJSONObject("error");
                    if (error.has("message"))
                        msg = error.getString("message");
                }
                if (DWLive.getPunchCallback(live) != null)
                    DWLive.getPunchCallback(live).onError(msg);
                return;
            }

            if (obj.has("data")) {
                JSONObject data = obj.getJSONObject("data");
                // isExists defaults to false, so an absent flag is treated as no open punch.
                boolean isExists = false;
                if (data.has("isExists"))
                    isExists = data.getBoolean("isExists");

                if (isExists && data.has("punch")) {
                    JSONObject punch = data.getJSONObject("punch");
                    PunchAction action = new PunchAction();
                    // Each punch field is optional, and absent ones leave the action's defaults.
                    if (punch.has("id"))
                        action.setId(punch.getString("id"));
                    if (punch.has("expireTime"))
                        action.setExpireTime(punch.getString("expireTime"));
                    if (punch.has("remainDuration"))
                        action.setRemainDuration(punch.getInt("remainDuration"));

                    // The action is built even when no callback is set, and is then discarded.
                    if (DWLive.getPunchCallback(live) != null) {
                        action.setType(PunchAction.Action.START_PUNCH);
                        DWLive.getPunchCallback(live).onSuccess(action);
                    }

                }
            }


        } catch (JSONException e) {
            // JSON errors are only printed; the callback gets neither success nor error.
            e.printStackTrace();
        }
    }
}
