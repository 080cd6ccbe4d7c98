// Stand-in for the CC live SDK (com.bokecc), plain: the questionnaire part of the live socket.
package com.bokecc.sdk.mobile.live.socket;

public class SocketQuestionnaireHandler {

    public interface QuestionnaireListener {
        void onSubmitResult(boolean success, String message);
    }
}
