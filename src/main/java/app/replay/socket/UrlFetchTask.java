/*
 * Runnable that stores a URLManager, a URL, user and live ids and a callback when it is built.
 * When run, it passes all five unchanged to the static URLManager.a, so the request runs on
 * whichever thread or executor runs this task.
 */
package app.replay.socket;

import com.bokecc.sdk.mobile.live.replay.net.URLManager;
import com.bokecc.sdk.mobile.live.replay.net.UrlCallback;

/**
 * 异步执行URLManager请求的Runnable类
 */
public class UrlFetchTask implements Runnable {

	public final URLManager urlManager;
	public final String url;
	public final String userId;
	public final String liveId;
	public final UrlCallback callback;

	public UrlFetchTask(URLManager urlManager, String url, String userId,
			String liveId, UrlCallback callback) {
		this.urlManager = urlManager;
		this.url = url;
		this.userId = userId;
		this.liveId = liveId;
		this.callback = callback;
	}

	@Override
	public void run() {
		URLManager.a(this.urlManager, this.url, this.userId, this.liveId,
				this.callback);
	}
}
