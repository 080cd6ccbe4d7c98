/*
 * Submits the viewer's chosen options for one practice and reports the server's verdict to the
 * listener as a PracticeSubmitResultInfo. The option list is flattened into a comma-separated
 * string and sent with practiceId and the session key. The response is then unwrapped through
 * success, datas and practice, like the other practice tasks.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeSubmitTask implements Runnable {
    public final ArrayList options;
    public final String practiceId;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public final SocketPracticeHandler practiceHandler;

    public PracticeSubmitTask(SocketPracticeHandler practiceHandler, ArrayList options, String practiceId, Viewer viewer, DWLiveListener listener) {
        this.practiceHandler = practiceHandler;
        this.options = options;
        this.practiceId = practiceId;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        // turn the list's "[a, b]" form into "a,b"
        String optionsStr = this.options.toString();
        // Only a list string longer than its two brackets has content; an empty list prints as
        // "[]" (length 2) and becomes an empty options value. Example: [2, 0] gives "2, 0" here
        // and "2,0" after the spaces are removed.
        if (optionsStr.length() > 2) {
            optionsStr = optionsStr.substring(1, optionsStr.length() - 1);
        } else {
            optionsStr = "";
        }
        // This strips every space, including any inside an option's own text, not only the ones
        // the list separator adds.
        optionsStr = optionsStr.replaceAll(" ", "");
        Map<String, String> params = new HashMap<>();
        params.put("practiceId", practiceId);
        params.put("sessionId", viewer.getKey());
        params.put("options", optionsStr);
        String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/submit", true) + "?" + HttpUtil.createQueryString(params);
        String response = DWHttpRequest.retrieve(url, 5 * 1000, "sessionId=" + viewer.getKey());
        if (response == null) {
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(response);
            boolean success = jsonObj.getBoolean("success");
            if (success) {
                JSONObject datasJson = new JSONObject(jsonObj.getString("datas"));
                JSONObject practice = datasJson.getJSONObject("practice");
                PracticeSubmitResultInfo practiceInfo = new PracticeSubmitResultInfo(practice);
                this.listener.onPracticeSubmitResult(practiceInfo);
            }
        } catch (JSONException e) {

        }
    }
}
