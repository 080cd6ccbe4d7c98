/*
 * Declares the callbacks the engine uses to report events. Their bodies are empty, so a subclass
 * overrides only what it needs and the rest are ignored. Nested classes hold int code constants
 * and mutable stats records that the report callbacks receive, such as MediaStats for
 * onMediaStatsUpdate, UplinkStats for onLocalStatsReport and RemoteStats for onRemoteStatsReport.
 * A handler reaches the engine through RtcEngine.create or setEventHandler. Being abstract, the
 * class must be subclassed even though none of its methods is abstract.
 */
package app.media.config;

import android.graphics.Rect;

public abstract class RtcEventHandler {

    /**
     * Deprecated holder of int constants whose names spell their values. CODE_30 and CODE_30_ALT
     * are both 30, so a switch cannot use both as separate case labels.
     */
    @Deprecated
    public static class StateCode {
        public static final int CODE_0 = 0;            // 0
        public static final int CODE_2 = 2;            // 2
        public static final int CODE_10 = 10;          // 10
        public static final int CODE_12 = 12;          // 12
        public static final int CODE_13 = 13;          // 13
        public static final int CODE_20 = 20;          // 20
        public static final int CODE_22 = 22;          // 22
        public static final int CODE_23 = 23;          // 23
        public static final int CODE_30 = 30;          // 30
        public static final int CODE_30_ALT = 30;      // 30
        public static final int CODE_32 = 32;          // 32
        public static final int CODE_33 = 33;          // 33
        public static final int CODE_35 = 35;          // 35
        public static final int CODE_36 = 36;          // 36
        public static final int CODE_37 = 37;          // 37
        public static final int CODE_40 = 40;          // 40
        public static final int CODE_42 = 42;          // 42
        public static final int CODE_43 = 43;          // 43
        public static final int CODE_45 = 45;          // 45
        public static final int CODE_47 = 47;          // 47
        public static final int CODE_48 = 48;          // 48
        public static final int CODE_50 = 50;          // 50
        public static final int CODE_52 = 52;          // 52
        public static final int CODE_54 = 54;          // 54
        public static final int CODE_55 = 55;          // 55
    }

    /**
     * static final int constants are inlined into the code that reads them, so changing a value
     * here has no effect on callers until they are recompiled. Values are not kept in ascending
     * order, and ERR_OK is 0.
     */
    public static class ErrorCode2 {
        public static final int CODE_1 = 1;

        public static final int ERR_OK = 0;
        @Deprecated
        public static final int ERR_INVALID_TOKEN = 110;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final int CODE_8 = 8;
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;
        public static final int CODE_13 = 13;
        public static final int CODE_14 = 14;
        public static final int CODE_15 = 15;
        public static final int CODE_16 = 16;
        public static final int CODE_17 = 17;
        public static final int CODE_18 = 18;
        public static final int CODE_101 = 101;
        public static final int CODE_102 = 102;
        @Deprecated
        public static final int CODE_109 = 109;
        public static final int CODE_111 = 111;
        public static final int CODE_112 = 112;
        public static final int CODE_113 = 113;
        public static final int CODE_114 = 114;
        public static final int CODE_115 = 115;
        public static final int CODE_116 = 116;
        public static final int CODE_120 = 120;
        public static final int CODE_123 = 123;
        public static final int CODE_1001 = 1001;
        public static final int CODE_1002 = 1002;
        @Deprecated
        public static final int CODE_1003 = 1003;
        public static final int CODE_1004 = 1004;
        public static final int CODE_1005 = 1005;
        public static final int CODE_1006 = 1006;
        public static final int CODE_1007 = 1007;
        public static final int CODE_1008 = 1008;
        public static final int CODE_1009 = 1009;
        public static final int CODE_1010 = 1010;
        public static final int CODE_1011 = 1011;
        public static final int CODE_1012 = 1012;
        public static final int CODE_1013 = 1013;
        public static final int CODE_1015 = 1015;
        public static final int CODE_1017 = 1017;
        public static final int CODE_1018 = 1018;
        public static final int CODE_1022 = 1022;
        public static final int CODE_1023 = 1023;
        public static final int CODE_1501 = 1501;
    }

    /**
     * Reuses numbers found elsewhere: 8 and 16 also appear in ErrorCode2, and 20 in StateCode. A
     * bare int therefore only makes sense alongside the callback that produced it.
     */
    public static class ErrorCodeEx {
        public static final int CODE_8 = 8;
        public static final int CODE_16 = 16;
        public static final int CODE_20 = 20;

        public static final int CODE_103 = 103;
        public static final int CODE_104 = 104;
        @Deprecated
        public static final int CODE_105 = 105;
        public static final int CODE_106 = 106;
        public static final int CODE_107 = 107;

        public static final int CODE_121 = 121;
        public static final int CODE_122 = 122;

        public static final int CODE_1014 = 1014;
        /**
         * Listed between 1014 and 1016, although its value is 701.
         */
        public static final int CODE_701 = 701;
        public static final int CODE_1016 = 1016;
        public static final int CODE_1019 = 1019;
        public static final int CODE_1033 = 1033;
        public static final int CODE_1051 = 1051;
    }

    /**
     * AudioScenario starts at 1 while ChannelMode starts at 0, so a zero matches a constant only
     * in ChannelMode.
     */
    public static class AudioScenario {
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
    }

    public static class ChannelMode {
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
    }

    /**
     * Mutable holder with int counters that start at 0 and double rates; the same type reaches
     * both onMediaStatsUpdate and onMediaStatsReport.
     */
    public static class MediaStats {
        public int lastmileDelay;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txAudioKbps;
        public int txVideoKbps;
        public int rxAudioKbps;
        public int rxVideoKbps;
        public int lostPackets;
        public int cpuAppUsage;
        public int cpuTotalUsage;
        public double sendRateKbps;
        public double recvRateKbps;
        public int memoryUsage;
    }

    /**
     * UNKNOWN (0) and DOWN (6) bracket the graded values, so value >= LEVEL_1 && value <= LEVEL_5
     * separates a graded reading from both special cases; for example, 3 passes and 6 does not.
     */
    public static class NetworkType {
        public static final int UNKNOWN = 0;
        public static final int LEVEL_1 = 1;
        public static final int LEVEL_2 = 2;
        public static final int LEVEL_3 = 3;
        public static final int LEVEL_4 = 4;
        public static final int LEVEL_5 = 5;
        public static final int DOWN = 6;
    }

    public static class RemoteStats {
        public static class RateStats {
            public int min;
            public int max;
            public int avg;
        }

        public int rtt;
        /**
         * Both nested holders are built with each RemoteStats, so they are non-null on a new
         * instance; onRemoteStatsReport receives this type.
         */
        public RateStats sendStats = new RateStats();
        public RateStats recvStats = new RateStats();
        public short state;
    }

    /**
     * Received by onLocalStatsReport; all counters are int and default to 0.
     */
    public static class UplinkStats {
        public int txBytes;
        public int rxBytes;
        public int txPackets;
        public int rxPackets;
        public int txLost;
        public int rxLost;
        public int duration;
        public int sentBitrate, sentFrameRate, encoderBitrate, frameRate;
        public int targetBitrate, targetFrameRate, qualityAdaptation;
    }

    /**
     * onRemoteVideoInfo receives this type. Besides frame size, fps and codec, it carries quality,
     * network delay, jitter delay and loss rate for one uid.
     */
    public static class AudioStats {
        @Deprecated
        public int delay;
        public int width;
        public int height;
        public int bitrate;
        public int fps;
        public int captureMode;
        public int codec;
        public int uid;
        public int quality, networkDelay, jitterDelay, lossRate;
    }

    /**
     * onAudioFrameReport receives this type, with per-uid audio and video levels, packet loss and
     * receive-side frame figures.
     */
    public static class VideoStats {
        public int uid;
        public int audioLevel;
        public int videoLevel;
        public int packetLoss;
        public int quality;
        public int delay, width, height, receivedBitrate, decoderFrameRate, frameRate, streamType;
    }

    /**
     * Element type of the array given to onUserInfoList, whose count arrives as a separate
     * argument.
     */
    public static class UserInfo {
        public int uid;
        public int volume;
    }

    /**
     * Every callback body is empty, so an event a subclass does not override is dropped without
     * any effect.
     */
    public void onError(int reason) {}

    public void onWarning(int reason) {}

    /**
     * onVideoStateChanged and onAudioStateChanged each take only the enabled flag, with no uid.
     */
    public void onVideoStateChanged(boolean enabled) {}

    public void onAudioStateChanged(boolean enabled) {}

    public void onWarningMessage(String msg, int code, int info) {}

    public void onCaptureRect(Rect data) {}

    public void onApiCallExecuted(String api, int result, int reason) {}

    public void onRenderedRect(Rect data) {}

    /**
     * Both streaming callbacks receive the url first, so one override can tell several streams
     * apart by it.
     */
    public void onRtmpStreamingEvent(String url, int event, int errc) {}

    public void onRtmpStreamingStatus(String url, int state, int errc) {}

    public void onLocalVideoState(int state, int err, int localPort, int localIp, int uid) {}

    public void onChannelMessage(int uid, String name, String msg) {}

    public void onMediaStatsUpdate(MediaStats mediaStats) {}

    public void onUserInfoList(UserInfo[] userList, int userCount) {}

    @Deprecated
    public void onCameraChanged() {}

    @Deprecated
    public void onAudioDeviceChanged() {}

    /**
     * Paired with onLocalMute: both take an int followed by the muted flag.
     */
    public void onRemoteMute(int reason, boolean muted) {}

    public void onLocalMute(int reason, boolean muted) {}

    public void onSpeakerMute(int reason, boolean volume) {}

    public void onPlaybackMute(int reason, boolean volume) {}

    public void onTokenPrivilegeWillExpire() {}

    /**
     * Takes the uid as a String, unlike the int uid of onFirstRemoteVideoFrame and
     * onVideoSizeChanged.
     */
    public void onUserEnableVideo(String uid, int enabled) {}

    public void onLastmileProbeResult() {}

    public void onFirstRemoteVideoFrame(int uid) {}

    @Deprecated
    public void onFirstVideoFrameLegacy() {}

    public void onVideoSizeChanged(int uid) {}

    public void onUserMuted(String reason) {}

    public void onStatusMessage(String message) {}

    @Deprecated
    public void onAudioRouteChangedLegacy(int reason, int info, int ret, int type) {}

    public void onMediaStatsReport(MediaStats mediaStats) {}

    public void onRemoteVideoInfo(AudioStats audioStats) {}

    public void onAudioFrameReport(VideoStats videoStats) {}

    public void onLocalStatsReport(UplinkStats uplinkStats) {}

    public void onRemoteStatsReport(RemoteStats remoteStats) {}

    /**
     * The two trailing parameters are short, so values outside -32768 to 32767 cannot be delivered
     * through them.
     */
    @Deprecated
    public void onLastmileQuality(int quality, int ret, short len0, short len1) {}

    public void onStreamData(int flag, int info, byte[] data) {}

    public void onMediaEngineEvent(int reason, int info) {}

    public void onRoleChangedEx(int audioEncodedInfo, int videoEncodedInfo) {}

    public void onConnectionStateChanged(int state, int reason) {}

    @Deprecated
    public void onRemoteSubscribeFallback(int state, int reason) {}

    public void onTranscodingUpdated(int s, int e) {}

    public void onStreamInjectedStatus(int error, int uid) {}

    public void onStreamMessage(int errorCode, int msgID) {}

    /**
     * Shares its two-int signature with onAudioMixingFinished below, so overriding the wrong one
     * compiles without complaint.
     */
    public void onAudioEffectFinished(int cachedBufferSize, int bufferCount) {}

    public void onAudioMixingFinished(int cachedBufferSize, int bufferCount) {}

    public void onVideoQualityChanged(int uid, int quality) {}

    public void onFirstRemoteAudioFrame(int rtt, int state, int sentBytes) {}

    public void onPlaybackStateChanged(int devices, int state, int errc) {}

    public void onAudioVolumeIndication(int volume) {}

    public void onRemoteVideoStats(int quality, int errc, int state, int reason) {}

    public void onVideoFrameInfo(int uid, int width, int height, int elapsed) {}

    @Deprecated
    public void onUserOfflineLegacy() {}

    public void onConnectionLost(int reason) {}

    public void onRemoteAudioStats(int quality, int stats0, int stats1, int stats2) {}

    public void onRemoteAudioStateChanged(int prevState) {}

    public void onRemoteVideoStateChanged(int prevState) {}

    public void onClientRoleChanged() {}

    public void onLeaveChannelEvent() {}

    public void onRejoinChannelSuccess() {}

    @Deprecated
    public void onJoinSuccessLegacy() {}

    public void onRtcStats(int reason, int info, int ret, int type) {}

    public void onNetworkQuality(int value, int quality, int value0, int value1) {}

    /**
     * The boolean comes second here, the same int-then-boolean order as the mute callbacks.
     */
    public void onLocalAudioStateChanged(int volume, boolean joined) {}
}
