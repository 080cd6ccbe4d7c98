/*
 * Installs new draw and chat/QA data handlers on a replay, then requests draw and chat/QA data.
 * The replay's dataLoading flag is cleared whether the requests succeed or fail.
 */
package app.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.Exception.ErrorCode;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.data.ReplayChatQAHandler;
import com.bokecc.sdk.mobile.live.replay.data.ReplayDrawHandler;

import org.json.JSONException;

public class ReplayHandlersSetupTask implements Runnable {

    public final DWLiveReplay replay;

    public ReplayHandlersSetupTask(DWLiveReplay replay) {
        this.replay = replay;
    }

    @Override
    public void run() {
        try {
            // Both handlers are set before either request is issued.
            DWLiveReplay.setDrawHandler(replay,new ReplayDrawHandler());
            DWLiveReplay.setChatQAHandler(replay, new ReplayChatQAHandler());
            DWLiveReplay.requestDrawData(replay);
            DWLiveReplay.requestChatQAData(replay);
            this.replay.dataLoading = false;
        } catch (JSONException broadcastEvent) {
            this.replay.dataLoading = false;
            DWLiveReplay.reportException(this.replay,new DWLiveException(ErrorCode.PROCESS_FAIL, "\u8fd4\u56de\u4fe1\u606f\u5931\u8d25"));
        }
        this.replay.dataLoading = false;
    }
}
