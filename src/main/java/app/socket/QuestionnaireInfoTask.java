/*
 * Runnable that fetches the current questionnaire's details over HTTP and passes them to the live
 * listener. Unlike the event-driven fetch, the info URL is requested with no query string, and
 * only "sessionid=" plus the viewer key goes with the request. A null result is logged, a failed
 * envelope logs its error code, and malformed JSON prints a stack trace; the listener hears only
 * of success.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireInfoTask implements Runnable {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final boolean secure;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public QuestionnaireInfoTask(SocketQuestionnaireHandler questionnaireHandler,
                                 boolean secure, Viewer viewer, DWLiveListener listener) {
        this.questionnaireHandler = questionnaireHandler;
        this.secure = secure;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            String urlInfo = HttpUtil.getUrl("https://questionnaire.example/api/questionnaire/info", secure);
            // The request blocks until the body or a null comes back, so this task must not run on
            // the UI thread.
            String result = DWHttpRequest.retrieve(urlInfo, 5000,
                    "sessionid=" + viewer.getKey());

            if (result == null) {
                Log.e("SocketQuestionnaire", "fetch questionnaire result is null");
                return;
            }
            JSONObject dataJson = new JSONObject(result);
            if (dataJson.getBoolean("success")) {
                // The payload is double-encoded: "datas" is a JSON string whose "questionnaire"
                // object builds the QuestionnaireInfo.
                JSONObject dataObj = new JSONObject(dataJson.getString("datas"));
                JSONObject questionnaireJson = dataObj.getJSONObject("questionnaire");
                QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo(questionnaireJson);
                listener.onQuestionnairePublish(questionnaireInfo);
            } else {
                // A missing "errorCode" here raises JSONException, which ends in the printed stack
                // trace instead of this log.
                Log.e("SocketQuestionnaire", "获取问卷的详细信息失败，错误码 " + dataJson.getInt("errorCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
