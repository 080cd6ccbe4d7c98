/*
 * Parses a socket question event and passes it to the listener as a Question built from the whole
 * payload. The event is skipped entirely when the template's qaView is "0".
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Question;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.socket.SocketQaHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketQuestionHandler implements Listener {
    public final DWLiveListener listener;
    public final SocketQaHandler qaHandler;
    public final TemplateInfo templateInfo;

    public SocketQuestionHandler(SocketQaHandler qaHandler, TemplateInfo templateInfo, DWLiveListener listener){
        this.qaHandler = qaHandler;
        this.templateInfo = templateInfo;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        if("0".equals(templateInfo.getQaView())){
            return;
        }

        try {
            // The payload must be a String because it is cast directly; parse errors are logged
            // with the exception message, and no question is delivered.
            JSONObject data = new JSONObject((String)args[0]);
            listener.onQuestion(new Question(data));
        } catch (JSONException e) {
            Log.e("SocketQaHandler", e.getMessage());
        }
    }
}
