/*
 * On socket reconnect failure, picks the next socket address and retries init through
 * DWLive.retryInitSocket. With a non-empty backup address it alternates: a current backup switches
 * to main, a current main switches to backup, and any other current address stays as is. Without a
 * backup it falls back to main.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

import io.socket.emitter.Emitter.Listener;

/**
 * socket 重连失败
 */
public class ReconnectFailedListener implements Listener {


    public final DWLive live;

    public ReconnectFailedListener(DWLive live) {
        this.live = live;
    }

    @Override
    public void call(Object... objects) {
        ELog.i(DWLive.getLogTag(),
                "pusher 重连失败，查询是否存在备用地址，并尝试重新建立连接");
        if (DWLive.getBackupSocketUrl(live) != null && !DWLive.getBackupSocketUrl(live).isEmpty()) {
            // The current socket url must be non-null here, since equals is called on it.
            if (DWLive.getCurrentSocketUrl(live).equals(DWLive.getBackupSocketUrl(live))) {
                DWLive.setCurrentSocketUrl(live,DWLive.getMainSocketUrl(live));
            } else if (DWLive.getCurrentSocketUrl(live).equals(DWLive.getMainSocketUrl(live))) {
                DWLive.setCurrentSocketUrl(live,DWLive.getBackupSocketUrl(live));
            }
        } else {
            DWLive.setCurrentSocketUrl(live,DWLive.getMainSocketUrl(live));
        }
        ELog.i(DWLive.getLogTag(),
                "EVENT_RECONNECT_FAILED，再次执行初始化socket事件"
                        + DWLive.getCurrentSocketUrl(live));
        DWLive.retryInitSocket(live);

    }
}
