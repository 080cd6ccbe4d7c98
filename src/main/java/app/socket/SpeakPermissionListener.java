/*
 * Processes speak-permission events from the room. It reports a stream ban, tracks whether video
 * is the main layout, and updates the RTC client's allow-speak status.
 */
package app.socket;

import android.util.Log;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveListener;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;
import com.bokecc.sdk.mobile.live.socket.SocketRoomHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeakPermissionListener implements io.socket.emitter.Emitter.Listener {
    public final DWLiveListener liveListener;
    public final RtcClient rtcClient;
    public final SocketRoomHandler roomHandler;

    public SpeakPermissionListener(SocketRoomHandler roomHandler, DWLiveListener liveListener, RtcClient rtcClient) {
        this.roomHandler = roomHandler;
        this.liveListener = liveListener;
        this.rtcClient = rtcClient;
    }

    @Override
    public void call(Object... args) {
        boolean allow;
        boolean isMain;
        int providerType;
        try {
            JSONObject data = new JSONObject(args[0].toString());
            // The ban notice is raised before the allow check, so it fires even for payloads
            // without allow_speak_interaction.
            if (data.has("is_ban") && data.getBoolean("is_ban")) {
                String reason = data.getString("ban_reason");
                DWLive.getInstance().notifyBanStream(reason);
            }
            // Without this key, the layout and speak status are left untouched.
            if (!data.has("allow_speak_interaction")) {
                return;
            }
            if (data.has("layout_video_main")) {
                // Matching ignores case, so "TRUE" counts as true and any other text as false.
                isMain = "true".equalsIgnoreCase(data.getString("layout_video_main"));
                // The first value is only stored. After that, a change fires onSwitchVideoDoc:
                // stored true with incoming "false" stores false and calls
                // onSwitchVideoDoc(false), while an equal value does nothing.
                if (SocketRoomHandler.getVideoMain(this.roomHandler) == null) {
                    SocketRoomHandler.setVideoMain(this.roomHandler, isMain);
                } else if (isMain != SocketRoomHandler.getVideoMain(this.roomHandler)) {
                    SocketRoomHandler.setVideoMain(this.roomHandler, isMain);
                    this.liveListener.onSwitchVideoDoc(SocketRoomHandler.getVideoMain(this.roomHandler));
                }
            }
            allow = data.getBoolean("allow_speak_interaction");
            // A grant uses the single-argument update; a refusal that carries third-party data
            // passes that data's status and provider instead.
            if (allow) {
                this.rtcClient.updateAllowSpeakStatus(allow);
            } else if (data.has("allow_speak_third_party")) {
                JSONObject thirdParty = data.getJSONObject("allow_speak_third_party");
                // Provider type is 1 for the one provider name checked here and 0 for any other;
                // the status must be exactly "true".
                providerType = "agora".equals(thirdParty.getString("provider")) ? 1 : 0;
                this.rtcClient.updateAllowSpeakStatus("true".equals(thirdParty.getString("status")), providerType);
            } else {
                this.rtcClient.updateAllowSpeakStatus(allow);
            }
        } catch (JSONException e) {
            Log.e("SocketRoomHandler", e.getLocalizedMessage());
        }
    }
}
