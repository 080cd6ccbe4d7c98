/*
 * Forwards the id of a published question to the listener when the template allows the Q&A view.
 * The payload's value field is read as a string and parsed again as its own JSON object, and
 * questionId is taken from that.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketQaHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketPublishQuestionHandler implements Listener {
    public final DWLiveListener listener;
    public final SocketQaHandler qaHandler;
    public final TemplateInfo templateInfo;

    public SocketPublishQuestionHandler(SocketQaHandler qaHandler, TemplateInfo templateInfo, DWLiveListener listener){
        this.qaHandler = qaHandler;
        this.templateInfo = templateInfo;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // Only a qaView of exactly "0" suppresses the event; null or any other value lets it
        // through.
        if("0".equals(templateInfo.getQaView())){
            return;
        }

        try {
            JSONObject data = new JSONObject(args[0].toString());
            JSONObject value = new JSONObject(data.getString("value"));
            listener.onPublishQuestion(value.getString("questionId"));
        } catch (JSONException e) {
            Log.e("SocketQaHandler", e.getMessage());
        }
    }
}
