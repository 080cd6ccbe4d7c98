/*
 * Socket listener for an externally hosted questionnaire: it reads "title" and "externalUrl" from
 * the first argument's JSON and passes both to onExeternalQuestionnairePublish.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalQuestionnaireListener implements Emitter.Listener {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final DWLiveListener listener;

    public ExternalQuestionnaireListener(SocketQuestionnaireHandler questionnaireHandler, DWLiveListener listener) {
        this.questionnaireHandler = questionnaireHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        try {
            // If the text is not JSON or either key is missing, the stack trace is printed and the
            // listener is not called; the listener itself is not null-checked.
            JSONObject data = new JSONObject(objects[0].toString());
            String title = data.getString("title");
            String externalUrl = data.getString("externalUrl");
            listener.onExeternalQuestionnairePublish(title, externalUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
