/*
 * Submits a punch by fetching url, parses the JSON reply and reports to callback: onSuccess with a
 * PunchCommitRespone carrying the repeat flag, or onError with a message. Every report is guarded
 * by a null check, so a null callback silently drops the result.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.BaseCallback;
import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.PunchCommitRespone;

import org.json.JSONException;
import org.json.JSONObject;

public class CommitPunchTask implements Runnable {


    public final String url;
    public final BaseCallback callback;
    public final DWLive live;

    public CommitPunchTask(DWLive live, String url, BaseCallback callback) {
        this.live = live;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null reply from DWHttpRequest.retrieve, called with 5000 as its second argument, ends
        // the task with the fixed message "result is null".
        String reValue = DWHttpRequest.retrieve(url, 5000);
        if (reValue == null) {
            if (callback != null)
                callback.onError("result is null");
            return;
        }
        try {
            JSONObject obj = new JSONObject(reValue);

            // A missing or false success field counts as failure; the message comes from
            // error.message, or stays empty when either is absent.
            if (!obj.has("success") || !obj.getBoolean("success")) {
                String msg = "";
                if (obj.has("error")) {
                    JSONObject error = obj.getJSONObject("error");
                    if (error.has("message"))
                        msg = error.getString("message");
                }
                if (callback != null)
                    callback.onError(msg);

                return;

            } else {
                // On success the callback fires only when data.isRepeat exists; a success reply
                // without data or without isRepeat produces no callback at all.
                if (obj.has("data")) {
                    JSONObject data = obj.getJSONObject("data");
                    if (data.has("isRepeat")) {
                        boolean repeat = data.getBoolean("isRepeat");
                        if (callback != null) {
                            PunchCommitRespone rs = new PunchCommitRespone();
                            rs.setSuccess(true);
                            rs.setRepeat(repeat);
                            callback.onSuccess(rs);
                        }

                    }
                }
            }

        } catch (JSONException e) {
            // Parse errors are reported to the callback as an error.
            e.printStackTrace();
            // Malformed JSON or a field of the wrong type ends up here and is reported with the
            // parser's message.
            if (callback != null)
                callback.onError(e.getMessage());
        }
    }
}
