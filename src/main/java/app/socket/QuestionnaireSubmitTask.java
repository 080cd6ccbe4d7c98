/*
 * Runnable that submits a viewer's questionnaire answers over HTTP and reports the outcome to the
 * submit listener. It packs user, room, questionnaire, viewer and answers into a query string on
 * the submit URL and sends it with "sessionid=" plus the viewer key. Each run that reaches the
 * request reports exactly one result: the server's own success flag and message, or false with a
 * fixed failure message when there is no response or the response cannot be parsed.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireSubmitTask implements Runnable {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final String userId;
    public final RoomInfo roomInfo;
    public final String questionnaireId;
    public final Viewer viewer;
    public final String answers;
    public final boolean secure;
    public final SocketQuestionnaireHandler.QuestionnaireListener submitListener;

    public QuestionnaireSubmitTask(SocketQuestionnaireHandler questionnaireHandler, String userId,
                                   RoomInfo roomInfo, String questionnaireId, Viewer viewer,
                                   String answers, boolean secure,
                                   SocketQuestionnaireHandler.QuestionnaireListener submitListener) {
        this.questionnaireHandler = questionnaireHandler;
        this.userId = userId;
        this.roomInfo = roomInfo;
        this.questionnaireId = questionnaireId;
        this.viewer = viewer;
        this.answers = answers;
        this.secure = secure;
        this.submitListener = submitListener;
    }

    @Override
    public void run() {
        // A HashMap keeps no order, so the parameter order in the query string is not fixed.
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("userid", userId);
        // roomInfo and viewer are dereferenced without checks, so either being null throws before
        // any request is made.
        paramMap.put("roomid", roomInfo.getId());
        paramMap.put("questionnaireid", questionnaireId);
        paramMap.put("viewerid", viewer.getId());
        paramMap.put("viewername", viewer.getName());
        // Answers are passed as one prebuilt string; any encoding is left to createQueryString.
        paramMap.put("answers", answers);

        String url = HttpUtil.getUrl("https://questionnaire.example/api/questionnaire/submit", secure);
        // The parameters go in the URL rather than a body, e.g. base URL plus
        // "?userid=...&answers=...".
        url += "?" + HttpUtil.createQueryString(paramMap);
        // 发送HTTP请求
        String result = DWHttpRequest.retrieve(url, 10000,
                "sessionid=" + viewer.getKey());
        // No response is reported as a failure with a fixed message, so callers always get a
        // callback.
        if (result == null) {
            submitListener.onSubmitResult(false, "提交问卷失败！");
            return;
        }
        try {
            JSONObject dataJson = new JSONObject(result);
            // Both "success" and "msg" are read before the call, so if either is missing the catch
            // below reports the failure instead.
            submitListener.onSubmitResult(dataJson.getBoolean("success"),
                    dataJson.getString("msg"));
        } catch (JSONException e) {
            // Parse failures are logged and then reported as an ordinary failed submission.
            Log.e("SocketQuestionnaire", "parse data failed");
            // 提交失败的情况
            submitListener.onSubmitResult(false, "提交问卷失败！");
        }
    }
}
