/*
 * Handles a socket answer event by parsing its JSON payload and passing it to the listener as an
 * Answer. It skips the event when the template's qaView setting is "0" or when the answer is
 * private to another viewer. The whole event JSON, not just its value part, is given to the Answer
 * constructor.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.pojo.Answer;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.socket.SocketQaHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter.Listener;

public class SocketAnswerHandler implements Listener {
    public final DWLiveListener listener;
    public final SocketQaHandler qaHandler;
    public final TemplateInfo templateInfo;
    public final Viewer viewer;

    public SocketAnswerHandler(SocketQaHandler qaHandler, TemplateInfo templateInfo, Viewer viewer,  DWLiveListener listener){
        this.qaHandler = qaHandler;
        this.templateInfo = templateInfo;
        this.viewer = viewer;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        if("0".equals(templateInfo.getQaView())){
            return;
        }

        try {
            // args[0] is cast, not converted, so the payload must arrive as a String; isPrivate is
            // required, while questionUserId is read only for private answers.
            JSONObject data = new JSONObject((String)args[0]);
            JSONObject value = data.getJSONObject("value");
            // private answers only reach the viewer who asked
            if(value.getInt("isPrivate") == 1 && !viewer.getId().equals(value.getString("questionUserId"))){
                return;
            }

            listener.onAnswer(new Answer(data));
        } catch (JSONException e) {
            Log.e("SocketQaHandler", "" + e);
        }
    }
}
