/*
 * Socket listener that reads "questionnaireId" from the first event argument's JSON and passes it
 * to onQuestionnaireStop.
 */
package app.socket;

import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.socket.SocketQuestionnaireHandler;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireStopListener implements Emitter.Listener {
    public final SocketQuestionnaireHandler questionnaireHandler;
    public final DWLiveListener listener;

    public QuestionnaireStopListener(SocketQuestionnaireHandler questionnaireHandler, DWLiveListener listener) {
        this.questionnaireHandler = questionnaireHandler;
        this.listener = listener;
    }

    @Override
    public void call(final Object... objects) {
        try {
            // Non-JSON text or a missing ID prints the stack trace, and the listener is not told;
            // the listener itself is not null-checked.
            JSONObject data = new JSONObject(objects[0].toString());
            String questionnaireId = data.getString("questionnaireId");
            listener.onQuestionnaireStop(questionnaireId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
