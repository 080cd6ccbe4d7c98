/*
 * Receives animation socket events, takes the "value" object from the payload and hands it to a
 * DelayedAnimationChange on a new thread, which later posts the change back to the document view.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class AnimationListener implements io.socket.emitter.Emitter.Listener {
    public final DocWebView docView;
    public final TemplateInfo templateInfo;
    public final SocketRoomHandler roomHandler;

    public AnimationListener(SocketRoomHandler roomHandler, TemplateInfo templateInfo, DocWebView docView) {
        this.roomHandler = roomHandler;
        this.templateInfo = templateInfo;
        this.docView = docView;
    }

    @Override
    public void call(Object... args) {
        // A template whose pdf view setting is "0" has no document area, so animation events are
        // dropped before any parsing.
        if ("0".equals(this.templateInfo.getPdfView())) {
            return;
        }
        String response = args[0].toString();
        try {
            // Malformed JSON or a missing "value" object lands in the catch, and nothing is
            // scheduled.
            JSONObject responseJson = new JSONObject(response).getJSONObject("value");
            // Each event gets its own thread, so the delay sleep never blocks the socket callback.
            new Thread(new DelayedAnimationChange(this, responseJson)).start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
