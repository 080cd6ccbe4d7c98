/*
 * Requests the play address for live once its room info is loaded, passing true when the room's
 * delay time is 0. Request failures become DWLiveException reports on the live listener.
 */
package velravel.internal;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.logging.ELog;

import java.io.IOException;

import org.json.JSONException;

/**
 * 开始话播放
 */
public class StartPlayTask implements Runnable {

    public final DWLive live;


    public StartPlayTask(DWLive live) {
        this.live = live;
    }


    @Override
    public void run() {
        // Without room info nothing is requested and no listener is told; only a log line is
        // written.
        if (live.getRoomInfo() == null) {
            ELog.e(DWLive.getLogTag(),"roomInfo is null, 无法继续进行播放相关操作");
            return;
        }

        try {
            DWLive.requestPlayUrl(live,live.getRoomInfo().getDelayTime() == 0);
        } catch (JSONException e) {
            ELog.e(DWLive.getLogTag(),
                    "获取播放地址失败，JSONException：" + e.getLocalizedMessage());
            // JSON errors map to PROCESS_FAIL and I/O errors to INVALID_REQUEST, while a
            // DWLiveException is forwarded as is; each path is skipped when no live listener is
            // set.
            if (DWLive.getLiveListener(live) != null) {
                DWLive.getLiveListener(live).onException(new DWLiveException(ErrorCode.PROCESS_FAIL, e.getMessage()));
            }
        } catch (IOException e) {
            ELog.e(DWLive.getLogTag(),
                    "获取播放地址失败，IOException：" + e.getLocalizedMessage());
            if (DWLive.getLiveListener(live) != null) {
                DWLive.getLiveListener(live).onException(new DWLiveException(ErrorCode.INVALID_REQUEST, e.getMessage()));
            }
        } catch (DWLiveException e) {
            ELog.e(DWLive.getLogTag(),
                    "获取播放地址失败，IOException：" + e.getLocalizedMessage());
            if (DWLive.getLiveListener(live) != null) {
                DWLive.getLiveListener(live).onException(e);
            }
        }
    }
}
