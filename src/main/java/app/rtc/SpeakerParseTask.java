/*
 * Runnable that parses a JSON array of speaker objects and calls RtcClient.B for the first entry
 * that qualifies, then stops. Each entry is passed to RtcClient.a before it is checked. An entry
 * qualifies when RtcClient.b differs from the id from RtcClient.a(...).getId(), the call type is
 * audiovideo or audio, RtcClient.A is publisher or host, and isMainSpeaker is true.
 */
package app.rtc;

import android.util.Log;

import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakerParseTask implements Runnable {

    public final MessageDispatcher dispatcher;
    public final Object[] messages;

    public SpeakerParseTask(MessageDispatcher dispatcher, Object[] messages) {
        this.dispatcher = dispatcher;
        this.messages = messages;
    }

    @Override
    public void run() {
        try {
            // A payload that is not an array is logged and ignored; an empty array does nothing.
            JSONArray speakList = new JSONArray(messages[0].toString());

            for (int i = 0; i < speakList.length(); i++) {
                JSONObject speaker = speakList.getJSONObject(i);
                // A missing isMainSpeaker throws and abandons all the remaining entries.
                boolean isMainSpeaker = speaker.getBoolean("isMainSpeaker");// 是否为主讲人

                RtcClient.a(dispatcher.rtcClient, speaker);
                if (!RtcClient.b(dispatcher.rtcClient).equals(RtcClient.a(dispatcher.rtcClient).getId())) {
                    // The two branches differ only in the type string, so any other call type
                    // never reaches RtcClient.B.
                    if ("audiovideo".equals(RtcClient.d(dispatcher.rtcClient).getType()) && (RtcClient.A(dispatcher.rtcClient).equals("publisher") || RtcClient.A(dispatcher.rtcClient).equals("host")) && isMainSpeaker) {
                        RtcClient.B(dispatcher.rtcClient);
                        return;
                    } else if ("audio".equals(RtcClient.d(dispatcher.rtcClient).getType()) && (RtcClient.A(dispatcher.rtcClient).equals("publisher") || RtcClient.A(dispatcher.rtcClient).equals("host")) && isMainSpeaker) {
                        RtcClient.B(dispatcher.rtcClient);
                        return;
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("rtcclient", e.getLocalizedMessage());
        }
    }
}
