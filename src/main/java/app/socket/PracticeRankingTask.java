/*
 * Requests the ranking for one practice in the viewer's session and delivers it to the listener as
 * a PracticeRankInfo. That object is built from the practice id plus one ViewerRankInfo per
 * ranking entry. Unlike the publish task, the HTTP call sits outside the try block, so the
 * JSONException catch guards only the parsing.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.PracticeRankInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.pojo.ViewerRankInfo;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PracticeRankingTask implements Runnable {
    public final String practiceId;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public final SocketPracticeHandler practiceHandler;

    public PracticeRankingTask(SocketPracticeHandler practiceHandler, String practiceId, Viewer viewer, DWLiveListener listener) {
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
        String url = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/ranking", true) + "?" + HttpUtil.createQueryString(params);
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
                String id = practice.getString("id");
                PracticeRankInfo practiceRankInfo = new PracticeRankInfo(id);

                // Entries are added in array order, so the listener sees the server's ordering; an
                // empty array still produces a callback with no entries.
                JSONArray rank = practice.getJSONArray("ranking");
                for (int i = 0; i < rank.length(); i++) {
                    // Every entry needs viewerId, viewerName and an integer costTime; one bad
                    // entry throws and drops the whole ranking, not just that row.
                    JSONObject jsonObject = rank.getJSONObject(i);
                    practiceRankInfo.addRandkInfo(new ViewerRankInfo(
                            jsonObject.getString("viewerId"),
                            jsonObject.getString("viewerName"),
                            jsonObject.getInt("costTime")));
                }
                // Reached only when success is true and every entry parsed.
                this.listener.onPracticRanking(practiceRankInfo);
            }
        } catch (JSONException e) {

        }
    }
}
