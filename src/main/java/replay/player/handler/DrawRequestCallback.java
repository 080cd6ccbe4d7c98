/*
 * Receives the outcome of a drawing-data request made for a ReplayDrawHandler. On failure it logs,
 * calls ReplayDrawHandler.e, then calls requestDraw to issue the request again. On success it
 * passes the datas.meta.draw array of the JSON reply to ReplayDrawHandler.a. It stops at a null
 * reply, a false success flag or missing datas, and a missing meta skips the hand-off.
 */
package replay.player.handler;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DrawRequestCallback implements ReplayBaseHandler.RequestCallback {
	public final ReplayDrawHandler handler;

	public DrawRequestCallback(ReplayDrawHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onRequestFailed() {
		ELog.e("ReplayDrawHandler", "request draw data failed, try again. retryTime:" + ReplayDrawHandler.d(handler));
		ReplayDrawHandler.e(handler);
		handler.requestDraw();
	}

	@Override
	public void onRequestSucceeded(String result) {
		ELog.e("analyseRequest", "请求成功" + ReplayDrawHandler.a(handler) + "~~" + ReplayDrawHandler.b(handler) + " videoDuration：" + ReplayDrawHandler.c(handler));
		if (result == null) {
			return;
		}
		try {
			ELog.i("ReplayDrawHandler", "get drawing info finished");
			JSONObject json = new JSONObject(result);
			boolean success = json.getBoolean("success");
			if (!success) {
				ELog.e(ReplayDrawHandler.class, "parseDrawingInfo failed, success = false");
				return;
			}
			JSONObject datas = json.has("datas") ? json.getJSONObject("datas") : null;
			if (datas == null) {
				return;
			}
			JSONObject meta = datas.has("meta") ? datas.getJSONObject("meta") : null;
			if (meta != null) {
				// A meta without a draw array makes getJSONArray throw; the catch below logs this,
				// so nothing is handed on.
				ReplayDrawHandler.a(handler, meta.getJSONArray("draw"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			ELog.e(ReplayDrawHandler.class, "parseDrawingInfo has JSONException");
		}
	}
}
