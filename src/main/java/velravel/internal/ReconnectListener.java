package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

import g.d.c.a_2.a_3;

/**
 * socket 重连回调监听
 */
public class ReconnectListener implements a_3 {

    public final DWLive live;


    public ReconnectListener(DWLive live) {
        this.live = live;
    }


    /**
     * Only logs the reconnect event.
     */
    @Override
    public void call(Object... objects) {
        ELog.i(DWLive.getLogTag(), "onReconnect");
    }
}
