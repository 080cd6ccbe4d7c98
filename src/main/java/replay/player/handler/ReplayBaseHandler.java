/*
 * Base for replay handlers that fetch data: requestData appends params as a query string to url,
 * blocks on DWHttpRequest.retrieve with 3000, then calls back on the same thread.
 */
package replay.player.handler;

import com.bokecc.sdk.mobile.live.DWHttpRequest;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.util.HttpUtil;

import java.util.Map;

public abstract class ReplayBaseHandler {

	public void requestData(RequestCallback callback, String url, Map<String, String> params) {
		String newUrl = url + "?" + HttpUtil.createQueryString(params);
		ELog.i("ReplayBaseHandler", "[-->start<--] request data:" + newUrl);
		String result = DWHttpRequest.retrieve(newUrl, 3000);
		ELog.i("ReplayBaseHandler", "[-->end<--] request data:" + newUrl);
		// Only a null result counts as failure; any other string goes to onRequestSucceeded.
		if (result == null) {
			callback.onRequestFailed();
		} else {
			callback.onRequestSucceeded(result);
		}
	}

	public interface RequestCallback {
		void onRequestFailed();

		void onRequestSucceeded(String result);
	}

}
