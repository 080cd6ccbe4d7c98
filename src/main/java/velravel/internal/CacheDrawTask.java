/*
 * Runs the page function cacheAndDraw in the document web view of args.owner.live, passing
 * args.data inline as its script argument.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;

public class CacheDrawTask implements Runnable {

    public final CacheDrawArgs args;

    public CacheDrawTask(CacheDrawArgs args) {
        this.args = args;
    }

    @Override
    public void run() {

        DWLive.getDocWebView(args.owner.live).loadUrl("javascript:window.cacheAndDraw(" + args.data + ")");
    }
}
