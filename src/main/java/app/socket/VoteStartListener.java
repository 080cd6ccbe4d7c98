/*
 * Starts a vote: it stores the vote id and publisher id on the event handler, then calls
 * onVoteStart with the vote count and vote type.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class VoteStartListener implements io.socket.emitter.Emitter.Listener {
    public final SocketEventHandler eventHandler;
    public final DWLiveListener liveListener;

    public VoteStartListener(SocketEventHandler eventHandler, DWLiveListener liveListener) {
        this.eventHandler = eventHandler;
        this.liveListener = liveListener;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject data = new JSONObject(args[0].toString());
            // The counts are read first, so a missing one stores no ids. If publisherId is
            // missing, voteId is already stored but onVoteStart is skipped.
            int voteCount = data.getInt("voteCount");
            int voteType = data.getInt("voteType");
            SocketEventHandler.setVoteId(this.eventHandler, data.getString("voteId"));
            SocketEventHandler.setVotePublisherId(this.eventHandler, data.getString("publisherId"));
            this.liveListener.onVoteStart(voteCount, voteType);
        } catch (JSONException e) {
            Log.e("SocketEventHandler", e.getLocalizedMessage());
        }
    }
}
