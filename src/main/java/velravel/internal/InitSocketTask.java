/*
 * Prepares and then connects the socket of live, in that order. Any exception from either step is
 * logged and reported to the live listener as an INVALID_REQUEST DWLiveException carrying the
 * message.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;

/**
 * 初始化socket
 */
public class InitSocketTask implements Runnable {


    public final DWLive live;


    public InitSocketTask(DWLive live) {
        this.live = live;
    }

    @Override
    public void run() {
        try {
            ELog.i(DWLive.getLogTag(), "start init socket...");
            DWLive.prepareSocket(live);
            DWLive.connectSocket(live);
        } catch(Exception e) {
            ELog.e(DWLive.getLogTag(),
                    "执行初始化socket操作失败，错误：" + e.getLocalizedMessage());
            // Without a live listener the failure is only logged.
            if (DWLive.getLiveListener(live) != null) {
                DWLive.getLiveListener(live).onException(new DWLiveException(ErrorCode.INVALID_REQUEST, e.getMessage()));
            }
        }
    }
}
