/*
 * Socket listener that turns a questionnaire-publish event into full questionnaire details for the
 * live listener. It reads "questionnaireId" from the event, builds the info URL using the secure
 * flag, requests it with "sessionid=" plus the viewer key, and unpacks the response envelope. The
 * listener is called only on a successful response; every other outcome ends in a log line, a
 * printed stack trace or a silent return.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireInfoFetcher implements Emitter.Listener {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final boolean secure;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public QuestionnaireInfoFetcher(SocketQuestionnaireHandler questionnaireHandler, boolean secure,
                                    Viewer viewer, DWLiveListener listener) {
        this.questionnaireHandler = questionnaireHandler;
        this.secure = secure;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        try {
            JSONObject data = new JSONObject(objects[0].toString());
            String questionnaireId = data.getString("questionnaireId");
            String url = HttpUtil.getUrl("https://questionnaire.example/api/questionnaire/info", secure);
            // The ID is appended without encoding, e.g. "q1" gives a URL ending in
            // "?questionnaireId=q1".
            url += "?questionnaireId=" + questionnaireId;
            // retrieve returns the body directly, so the request runs on the thread delivering
            // this event, with a 5000 timeout argument.
            String result = DWHttpRequest.retrieve(url, 5000,
                    "sessionid=" + viewer.getKey());
            // A null result is dropped without a log, unlike a failed envelope.
            if (result == null) {
                return;
            }

            JSONObject dataJson = new JSONObject(result);
            if (dataJson.getBoolean("success")) {
                // "datas" holds a JSON string that must be parsed again; its "questionnaire"
                // object becomes the QuestionnaireInfo.
                JSONObject dataObj = new JSONObject(dataJson.getString("datas"));
                JSONObject questionnaireJson = dataObj.getJSONObject("questionnaire");
                QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo(questionnaireJson);
                listener.onQuestionnairePublish(questionnaireInfo);
            } else {
                // On "success": false only the "errorCode" is logged; a missing errorCode throws
                // JSONException, which is caught below.
                Log.e("SocketQuestionnaire", "获取问卷的详细信息失败，错误码 " + dataJson.getInt("errorCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
