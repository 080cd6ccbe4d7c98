/*
 * Socket listener that fetches a questionnaire's statistics when the server announces them and
 * passes the result to the live listener. It takes "questionnaireId" from the event, appends it to
 * the statistics URL, requests it with "sessionid=" plus the viewer key, and unpacks the response
 * envelope. Only a successful envelope reaches onQuestionnaireStatis; other outcomes are logged,
 * printed or dropped.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireStatisListener implements Emitter.Listener {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final boolean secure;
    public final Viewer viewer;
    public final DWLiveListener listener;

    public QuestionnaireStatisListener(SocketQuestionnaireHandler questionnaireHandler,
                                       boolean secure, Viewer viewer, DWLiveListener listener) {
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
            String url = HttpUtil.getUrl("https://questionnaire.example/api/questionnaire/statis/info", secure);
            // The query key is lowercase "questionnaireid", unlike the camel-case key read from
            // the event, and the ID is appended unencoded.
            url += "?questionnaireid=" + questionnaireId;
            // The call returns the body directly, so it blocks the thread delivering this event.
            String result = DWHttpRequest.retrieve(url, 5000,
                    "sessionid=" + viewer.getKey());
            // A null result returns without any log.
            if (result == null) {
                return;
            }

            JSONObject dataJson = new JSONObject(result);
            if (dataJson.getBoolean("success")) {
                JSONObject dataObj = new JSONObject(dataJson.getString("datas"));
                // The whole parsed "datas" object, not a nested field, builds the statistics info.
                QuestionnaireStatisInfo questionnaireStatisInfo = new QuestionnaireStatisInfo(dataObj);
                listener.onQuestionnaireStatis(questionnaireStatisInfo);
            } else {
                // When "success" is false only the error code is logged, and the listener is not
                // called.
                Log.e("SocketQuestionnaire", "获取问卷的统计信息失败，错误码 " + dataJson.getInt("errorCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
