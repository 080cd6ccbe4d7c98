/*
 * On a practice info socket event, looks up that practice over HTTP using its practiceId and the
 * viewer's session key. It reports the result through onPracticePublish, the same callback the
 * publish task uses. The request runs inside call itself, so the event callback does not return
 * until retrieve returns.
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

import io.socket.emitter.Emitter.Listener;

public class SocketPracticeInfoHandler implements Listener {
    public final Viewer viewer;
    public final DWLiveListener listener;
    public final SocketPracticeHandler practiceHandler;

    public SocketPracticeInfoHandler(SocketPracticeHandler practiceHandler, Viewer viewer, DWLiveListener listener) {
        this.practiceHandler = practiceHandler;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // The whole sequence sits in one try, so a payload without practiceId stops before any
        // request is made.
        try {
            JSONObject json = new JSONObject(args[0].toString());
            String practiceId = json.getString("practiceId");
            Map<String, String> params = new HashMap<>();
            params.put("sessionId", viewer.getKey());
            params.put("practiceId", practiceId);
            String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/info", true) + "?" + HttpUtil.createQueryString(params);
            String response = DWHttpRequest.retrieve(url, 5 * 1000, "sessionId=" + viewer.getKey());
            // A null response, a false success flag, or an isExist other than 1 all end the call
            // without notifying the listener.
            if (response == null) {
                return;
            }

            JSONObject jsonObj = new JSONObject(response);
            boolean success = jsonObj.getBoolean("success");
            if (success) {
                JSONObject datasJson = new JSONObject(jsonObj.getString("datas"));
                int isExist = datasJson.getInt("isExist");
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
