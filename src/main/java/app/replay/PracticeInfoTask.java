/*
 * Fetches details of one practice in a replay session and hands them to a callback. run builds a
 * query from practiceId and the session id from DWLiveReplay.p, makes a blocking
 * DWHttpRequest.retrieve call with 5000, and parses the JSON reply. The callback fires only when
 * success is true and datas.isExist equals 1. A null reply, a false flag, another isExist value or
 * any JSONException ends the task with no callback.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.PracticeCallback;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PracticeInfoTask implements Runnable {
	public final DWLiveReplay replay;
	public final String practiceId;
	public final PracticeCallback callback;

	public PracticeInfoTask(DWLiveReplay replay, String practiceId, PracticeCallback callback) {
		this.replay = replay;
		this.practiceId = practiceId;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			Map<String, String> params = new HashMap<String, String>();
			params.put("practiceId", practiceId);
			params.put("sessionId", DWLiveReplay.p(this.replay));
			String newUrl = HttpUtil.getUrl("https://eva.csslcloud.net/api/practice/info", true) + "?" + HttpUtil.createQueryString(params);
			String result = DWHttpRequest.retrieve(newUrl, 5000, "sessionId=" + DWLiveReplay.p(this.replay) + " practiceId:" + practiceId);
			if (result == null) {
				return;
			}
			JSONObject json = new JSONObject(result);
			boolean success = json.getBoolean("success");
			if (success) {
				// datas arrives as a JSON-encoded string, so it is parsed a second time rather
				// than read as an object.
				JSONObject datas = new JSONObject(json.getString("datas"));
				int isExist = datas.getInt("isExist");
				if (isExist == 1) {
					JSONObject practice = datas.getJSONObject("practice");
					PracticeInfo practiceInfo = new PracticeInfo(practice);
					callback.onPracticeInfo(practiceInfo);
				}
			}
		} catch (JSONException e) {
		}
	}
}
