/*
 * Turns a socket stop-punch event into a STOP_PUNCH PunchAction for the punch callback on live,
 * copying fields when they are present. Parsing is skipped entirely when no callback is set, and
 * malformed JSON is only printed.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.pojo.PunchAction;

import io.socket.emitter.Emitter.Listener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * socket 停止打卡事件监听
 */
public class StopPunchListener implements Listener {

    public final DWLive live;


    public StopPunchListener(DWLive live) {
        this.live = live;
    }


    @Override
    public void call(Object... objects) {

        if (DWLive.getPunchCallback(live) != null) {
            try {
                // The first event argument is read as JSON text through toString, so it must be
                // present and non-null.
                JSONObject obj = new JSONObject(objects[0].toString());
                ELog.e(DWLive.getLogTag(),"on receive stop punch action:" + objects[0].toString());
                PunchAction action = new PunchAction();
                if (obj.has("punchId"))
                    action.setId(obj.getString("punchId"));
                if (obj.has("expireTime"))
                    action.setExpireTime(obj.getString("expireTime"));

                if (obj.has("expireTime"))
                    action.setRemainDuration(obj.getInt("expireTime"));

                // Fields missing from the event leave the action's defaults; the type is set to
                // STOP_PUNCH in every case.
                action.setType(PunchAction.Action.STOP_PUNCH);
                DWLive.getPunchCallback(live).onSuccess(action);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
