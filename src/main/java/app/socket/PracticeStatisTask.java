/*
 * Fetches statistics for one practice, identified by practiceId plus the viewer's session key, and
 * passes the returned practice object to the listener wrapped as PracticeStatisInfo. Reading the
 * individual statistics fields is left to that class's constructor; this task only checks the
 * success flag and unwraps datas and then practice.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeStatisTask implements Runnable {
    public final String practiceId;
    public final Viewer viewer;
    public final DWLiveListener listener;
    public final SocketPracticeHandler practiceHandler;

    public PracticeStatisTask(SocketPracticeHandler practiceHandler, String practiceId, Viewer viewer, DWLiveListener listener) {
        this.practiceHandler = practiceHandler;
        this.practiceId = practiceId;
        this.viewer = viewer;
        this.listener = listener;
    }


    @Override
    public void run() {
        Map<String, String> params = new HashMap<>();
        params.put("practiceId", practiceId);
        params.put("sessionId", viewer.getKey());
        String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/statis", true) + "?" + HttpUtil.createQueryString(params);
        String response = DWHttpRequest.retrieve(url, 5 * 1000, "sessionId=" + viewer.getKey());
        // No response means no statistics callback at all.
        if (response == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(response);
            boolean success = jsonObj.getBoolean("success");
            if (success) {
                // datas is read with getString and parsed a second time; if that yields no JSON
                // object, or practice is missing, the JSONException is caught and nothing is
                // reported.
                JSONObject datasJson = new JSONObject(jsonObj.getString("datas"));
                JSONObject practice = datasJson.getJSONObject("practice");
                PracticeStatisInfo practiceInfo = new PracticeStatisInfo(practice);
                this.listener.onPracticStatis(practiceInfo);
            }
        } catch (JSONException e) {

        }
    }
}
