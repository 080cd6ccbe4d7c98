/*
 * Listener for the host accepting a call-in request, as its own log text says. It stops the apply
 * timer and then picks a setup path from the value of RtcClient.p. With 1 it reads channelId,
 * viewToken and appId from the JSON payload, sets up and previews the io.agora engine, and joins
 * the channel. With 0 it resets the ICE cache that SignalParseTask uses and notifies the listener.
 * Both paths read the videosize string from the same payload and send speak_enter with it.
 */
package app.rtc;

import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.rtc.RtcClient;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.emitter.Emitter;

public class AcceptCallHandler implements Emitter.Listener {

    public final RtcClient rtcClient;

    public AcceptCallHandler(RtcClient rtcClient) {
        this.rtcClient = rtcClient;
    }

    @Override
    public void call(Object... args) {
        ELog.i("rtcclient", "主播端接受连麦");

        // The apply timer is cancelled first, so it is stopped even when a later step returns
        // early or throws.
        rtcClient.cancelApplyTimerTask();
        // The payload must be args[0]; a call with no arguments throws
        // ArrayIndexOutOfBoundsException before either branch runs.
        String str = args[0].toString();
        ELog.e("rtcclient", "result received");

        if (RtcClient.p(rtcClient) == 1) {
            try {
                JSONObject result = new JSONObject(str);
                // 获取服务端返回的房间号
                RtcClient.a(rtcClient, (String) null);
                // channelId is read only when the key is present; if RtcClient.q then yields null,
                // the handler logs and returns before any engine setup.
                if (result.has("channelId"))
                    RtcClient.a(rtcClient, result.getString("channelId"));
                if (RtcClient.q(rtcClient) == null) {
                    ELog.e("rtcclient", "channelId is null");
                    return;
                }

                if (result.has("viewToken"))
                    RtcClient.b(rtcClient, result.getString("viewToken"));

                if (result.has("appId"))
                    RtcClient.c(rtcClient, result.getString("appId"));

                // An empty string from RtcClient.r or RtcClient.s stops the setup before decoding
                // or joining.
                if ("".equals(RtcClient.r(rtcClient)) || "".equals(RtcClient.s(rtcClient))) {
                    ELog.e("rtcclient", "prepare agora info failed");
                    return;
                }
                // The value from RtcClient.r goes through hexStr2Str and is then Base64-decoded
                // with DEFAULT flags; the bytes become a String in the platform default charset.
                byte[] bytes = Base64.decode(rtcClient.hexStr2Str(RtcClient.r(rtcClient)), Base64.DEFAULT);
                String appId = new String(bytes);
                ELog.i("rtcclient","appId decoded");
                RtcClient.d(rtcClient, appId);
                // 320x240 is kept when the payload has no string videosize; the payload is parsed
                // a second time for this, apart from result.
                String videosize = "320x240";
                try {
                    videosize = new JSONObject(args[0].toString()).getString("videosize");
                } catch (JSONException e) {
                    Log.e("rtcclient",e.getLocalizedMessage());
                }

                // videosize must have the form WIDTHxHEIGHT, so "640x480" gives width 640 and
                // height 480; without an "x", splits[1] throws, and non-digits make parseInt throw
                // NumberFormatException, and neither exception is caught here.
                String[] splits = videosize.split("x");
                ELog.i("rtcclient","onAccept:width:"+splits[0]+" height:"+splits[1]);
                VideoEncoderConfiguration.VideoDimensions config = new VideoEncoderConfiguration.VideoDimensions();
                config.width = Integer.parseInt(splits[0]);
                config.height = Integer.parseInt(splits[1]);
                // The encoder size, the local canvas and the preview are all set before
                // joinChannel is called.
                RtcClient.t(rtcClient).configEngine(1, config);
                RtcClient.t(rtcClient).getRtcEngine().setupLocalVideo(new VideoCanvas(RtcClient.u(rtcClient), 1, 0));
                RtcClient.t(rtcClient).preview(true, RtcClient.u(rtcClient), 0);

                // The nanosecond elapsed-realtime clock is read just before the join request and
                // passed to RtcClient.a.
                RtcClient.a(rtcClient, SystemClock.elapsedRealtimeNanos());

                ELog.i("rtcclient","....start joinChannel....");
                RtcClient.t(rtcClient).joinChannel(RtcClient.q(rtcClient), RtcClient.s(rtcClient), 0);

                // speak_enter goes out through RtcClient.c after the join is requested, carrying
                // the same size string used for the encoder.
                RtcClient.c(rtcClient).h("speak_enter", videosize);
            } catch (JSONException e) {
                // If the outer payload is not valid JSON, only a stack trace is printed;
                // RtcClient.p is still checked again below.
                e.printStackTrace();
            }
        }

        // Starting a new call here means ICE data that arrives before the next answer is cached
        // again by SignalParseTask instead of being applied.
        if (RtcClient.p(rtcClient) == 0) {
            // 重置SDP接收状态
            RtcClient.a(rtcClient, false);
            // 清空缓存的ICE数据
            RtcClient.v(rtcClient).clear();

            // This path falls back to 640x480, not the 320x240 used above.
            String videosize = "640x480";
            try {
                videosize = new JSONObject(args[0].toString()).getString("videosize");
            } catch (JSONException e) {
                Log.e("rtcclient",e.getLocalizedMessage());
            }

            // For audiovideo calls, a null result from RtcClient.w ends handling before
            // speak_enter is sent.
            if (RtcClient.d(rtcClient).getType().equals("audiovideo")) {
                if (RtcClient.w(rtcClient) == null) {
                    Log.e("rtcclient", "localVideoSource == null");
                    return;
                }
            }

            // speak_enter is sent before the size is parsed, so it still goes out if parsing fails
            // below.
            RtcClient.c(rtcClient).h("speak_enter", videosize);
            String[] splits = videosize.split("x");
            if (RtcClient.o(rtcClient) != null) {
                ELog.i("rtcclient","通知对端和用户进入连麦，连麦中.....");
                // The two nested ifs have no braces, so they guard only setVideoSize; onEnterSpeak
                // still runs whenever RtcClient.o is non-null.
                if (RtcClient.e(rtcClient) != null)
                    if (RtcClient.d(rtcClient) == RtcClient.RtcConnectType.AUDIOVIDEO)
                        RtcClient.e(rtcClient).setVideoSize(Integer.parseInt(splits[0]), Integer.parseInt(splits[1]));
                // The first argument is true only for AUDIOVIDEO, the second is always false, and
                // the raw size string is passed through.
                RtcClient.o(rtcClient).onEnterSpeak(RtcClient.d(rtcClient) == RtcClient.RtcConnectType.AUDIOVIDEO, false, videosize);
            }
        }
    }
}
