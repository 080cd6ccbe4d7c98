/*
 * Fetches the current practice for the viewer's session once when run and, if the server reports
 * that one exists, hands it to the live listener as a published practice. The session key is sent
 * both as a query parameter and as the third argument to the request call. A null response, a
 * false success flag, a missing practice or any JSON error ends the run with no callback, so the
 * listener only hears about a practice that was found.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticePublishTask implements Runnable {
    public final Viewer viewer;
    public final DWLiveListener listener;
    public final SocketPracticeHandler practiceHandler;

    public PracticePublishTask(SocketPracticeHandler practiceHandler, Viewer viewer, DWLiveListener listener) {
        this.practiceHandler = practiceHandler;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("sessionId", viewer.getKey());
            String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/info", true) + "?" + HttpUtil.createQueryString(params);
            String response = DWHttpRequest.retrieve(url, 5 * 1000, "sessionId=" + viewer.getKey());
            if (response == null) {
                return;
            }

            JSONObject jsonObj = new JSONObject(response);
            boolean success = jsonObj.getBoolean("success");
            if (success) {
                JSONObject datasJson = new JSONObject(jsonObj.getString("datas"));
                int isExist = datasJson.getInt("isExist");
                // isExist must be exactly 1; 0 or any other value means there is nothing to report
                // and the run ends quietly.
                if (isExist == 1) {
                    JSONObject practice = datasJson.getJSONObject("practice");
                    PracticeInfo practiceInfo = new PracticeInfo(practice);
                    this.listener.onPracticePublish(practiceInfo);
                }
            }
        } catch (JSONException e) {

        }
    }
}
