/*
 * Reacts to a practice stop event by taking practiceId from the first socket argument and passing
 * it to the listener's onPracticeStop. args[0] is turned into text with toString before parsing,
 * so a payload that is not a JSON object, or that lacks practiceId, only prints a stack trace.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketPracticeHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketPracticeStopHandler implements Listener  {

    public final SocketPracticeHandler practiceHandler;
    public final DWLiveListener listener;

    public SocketPracticeStopHandler(SocketPracticeHandler practiceHandler, DWLiveListener listener) {
        this.practiceHandler = practiceHandler;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject json = new JSONObject(args[0].toString());
            String practiceId = json.getString("practiceId");
            this.listener.onPracticeStop(practiceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
