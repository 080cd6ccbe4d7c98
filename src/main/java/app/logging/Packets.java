/*
 * Defines the binary message types exchanged through ByteBufferPacker, plus a shared uriBase used
 * to build message ids. Incoming types override setBytes: they hand the packet to the base class
 * first, then read their fields one by one in wire order. Outgoing types override marshall: they
 * write their fields in wire order and return super.marshall(). RoomConfig, LayoutUpdate and
 * VideoConfig are instead driven through encode(), which writes a reserved short and a URI short
 * before the body. The read and write sequences are the only record of each layout, so reordering,
 * adding or removing a single call changes the format the other side expects.
 */
package app.logging;

import android.text.TextUtils;

import java.util.ArrayList;

import camera.control.ImageRegion;
import camera.control.LayoutParams;
import app.media.config.RtcEventHandler.AudioStats;
import app.media.config.RtcEventHandler.UplinkStats;
import app.media.config.RtcEventHandler.VideoStats;
import video.engine.params.RoomParams;
import video.engine.params.VideoParams;

public class Packets {

    /**
     * Layout is four ints: x, y, width, height. setBytes and marshall use the same order, so a
     * marshalled Bounds decodes back to equal fields.
     */
    public static class Bounds extends ByteBufferPacker {
        public int x, y, width, height;

        @Override
        public void setBytes(byte[] packet) {
            // The base must receive the packet before any readInt, because each read continues
            // from where the previous one stopped.
            super.setBytes(packet);
            this.x = readInt();
            this.y = readInt();
            this.width = readInt();
            this.height = readInt();
        }

        @Override
        public byte[] marshall() {
            // The write order mirrors setBytes exactly. Swapping any two lines would silently swap
            // the values the receiver decodes.
            writeInt(x);
            writeInt(y);
            writeInt(width);
            writeInt(height);
            return super.marshall();
        }
    }

    // combined into the uri of the outgoing messages
    public static short uriBase;

    /**
     * Uses the same four-int layout as Bounds, so bytes produced by one type decode field for
     * field into the other.
     */
    public static class Rect2 extends ByteBufferPacker {
        public int x, y, width, height;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.x = readInt();
            this.y = readInt();
            this.width = readInt();
            this.height = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(x);
            writeInt(y);
            writeInt(width);
            writeInt(height);
            return super.marshall();
        }
    }

    /**
     * Outgoing only. Callers use encode; the type has no setBytes of its own, and the body is
     * written by writeRoomConfig.
     */
    public static class RoomConfig extends ByteBufferPacker {

        /**
         * Written as the second short of the header, right after reserved; the receiver tells this
         * body apart by that value.
         */
        public static final short URI = 23;
        public static final short reserved = 0;

        /**
         * Writes the whole config into this packer and returns marshall(). Note that it also
         * changes the caller's RoomParams by filling in null or empty fields, as described at
         * those lines.
         */
        public byte[] encode(RoomParams desktop) {
            writeRoomConfig(this, desktop);
            return marshall();
        }

        /**
         * Each user block has eight values in a fixed order: uid, x, y, width, height and layer as
         * ints, then alpha as a double, then renderMode as an int.
         */
        private void writeUser(ByteBufferPacker packer, RoomParams.UserLayout user) {
            packer.writeInt(user.uid);
            packer.writeInt(user.x);
            packer.writeInt(user.y);
            packer.writeInt(user.width);
            packer.writeInt(user.height);
            packer.writeInt(user.layer);
            packer.writeDouble(user.alpha);
            packer.writeInt(user.renderMode);
        }

        /**
         * The url goes first through writeString, followed by four ints. The same block format
         * serves both the watermark and the background image.
         */
        private void writeRect(ByteBufferPacker packer, ImageRegion rect) {
            packer.writeString(rect.url);
            packer.writeInt(rect.x);
            packer.writeInt(rect.y);
            packer.writeInt(rect.width);
            packer.writeInt(rect.height);
        }

        private void writeRoomConfig(ByteBufferPacker packer, RoomParams config) {
            // Header: reserved (0) and then URI (23), each as a short, before any config field.
            packer.writeShort(reserved);
            packer.writeShort(URI);
            packer.writeInt(config.width);
            packer.writeInt(config.height);
            packer.writeInt(config.frameRate);
            packer.writeInt(config.bitrate);
            // The wire carries the int that VideoModeCodec.toValue returns for config.videoMode,
            // not the field itself. The same pattern is used for the sample rate and colorCodec
            // below.
            packer.writeInt(RoomParams.VideoModeCodec.toValue(config.videoMode));
            packer.writeInt(config.keyFrameInterval);
            // A null watermark is replaced on the caller's object with a new ImageRegion, so a
            // rect block is always written. The caller keeps that replacement afterwards.
            if (config.watermark == null) config.watermark = new ImageRegion();
            writeRect(packer, config.watermark);
            if (config.backgroundImage == null) config.backgroundImage = new ImageRegion();
            writeRect(packer, config.backgroundImage);
            // A single boolean sits between the image blocks and the audio settings.
            packer.writeBoolean(config.lowLatency);
            packer.writeInt(RoomParams.RoomSampleRateCodec.toValue(config.audioSampleRate));
            packer.writeInt(config.audioBitrate);
            packer.writeInt(config.audioChannels);
            packer.writeInt(RoomParams.ColorCodec.toValue(config.colorCodec));
            // For example, 0x80FF8000 is written as 0x00FF8000; the top byte never reaches the
            // wire.
            packer.writeInt(config.backgroundColor & 0x00ffffff); // only RGB 24 bits
            // TextUtils.isEmpty is true for both null and "", so a null title is stored back as ""
            // before it is written. The subtitle is handled the same way.
            if (TextUtils.isEmpty(config.title)) config.title = "";
            packer.writeString(config.title);
            if (TextUtils.isEmpty(config.subtitle)) config.subtitle = "";
            packer.writeString(config.subtitle);
            // A short user count comes first, then that many user blocks. A null or empty list
            // writes a count of 0, so the receiver can always read the count. The cast limits the
            // count to 32767; for example, 40000 would be written as -25536.
            if (config.getUsers() != null && config.getUsers().size() > 0) {
                // The count goes through this object's writeShort, while the users go through
                // packer. They land in one sequence only because encode passes this as packer.
                writeShort((short) config.getUserCount());
                for (RoomParams.UserLayout user : config.getUsers()) {
                    writeUser(packer, user);
                }
            } else {
                writeShort((short) 0);
            }
        }

    }

    /**
     * Two ints, state then reason, in the same order in both directions.
     */
    public static class StateChange extends ByteBufferPacker {
        public int state;
        public int reason;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.state = readInt();
            this.reason = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(state);
            writeInt(reason);
            return super.marshall();
        }
    }

    /**
     * Outgoing only, through encode. The header carries URI 20, followed by canvas size,
     * background color, background image and layers.
     */
    public static class LayoutUpdate extends ByteBufferPacker {

        public static final short URI = 20;
        public static final short reserved = 0;

        /**
         * Unlike RoomConfig.encode, this does not change the LayoutParams it is given.
         */
        public byte[] encode(LayoutParams desktop) {
            writeLayout(this, desktop);
            return marshall();
        }

        /**
         * Each layer is uid (int), x, y, width, height (doubles), layer (int), alpha (double),
         * renderMode (int). Geometry is written as doubles here, while RoomConfig user blocks use
         * ints.
         */
        private void writeLayer(ByteBufferPacker packer, LayoutParams.LayerParams rect) {
            packer.writeInt(rect.uid);
            packer.writeDouble(rect.x);
            packer.writeDouble(rect.y);
            packer.writeDouble(rect.width);
            packer.writeDouble(rect.height);
            packer.writeInt(rect.layer);
            packer.writeDouble(rect.alpha);
            packer.writeInt(rect.renderMode);
        }

        private void writeLayout(ByteBufferPacker packer, LayoutParams layers) {
            // Header: reserved (0), then URI (20).
            packer.writeShort(reserved);
            packer.writeShort(URI);

            packer.writeInt(layers.canvasWidth);
            packer.writeInt(layers.canvasHeight);
            // backgroundColor is a String and is written as its getBytes() bytes. When it is null,
            // zero bytes are written so the field is still present and later fields stay aligned.
            if (layers.backgroundColor != null) {
                writeShortBytes(layers.backgroundColor.getBytes());
            } else {
                writeShortBytes("".getBytes());
            }
            // backgroundImage is already a byte array and is passed through unchanged; null is
            // written as an empty byte sequence.
            if (layers.backgroundImage != null) {
                writeShortBytes(layers.backgroundImage);
            } else {
                writeShortBytes("".getBytes());
            }
            // layers.layers must be non-null. Its length goes out as a short, followed by one
            // layer block per element in array order.
            writeShort((short) layers.layers.length);
            for (int i = 0; i < layers.layers.length; i++) {
                writeLayer(packer, layers.layers[i]);
            }
        }

    }

    /**
     * Outgoing only, through encode. The header carries URI 25, followed by eight ints, and the
     * VideoParams is not modified.
     */
    public static class VideoConfig extends ByteBufferPacker {

        public static final short URI = 25;
        public static final short reserved = 0;

        public byte[] encode(VideoParams desktop) {
            writeVideoConfig(this, desktop);
            return marshall();
        }

        private void writeVideoConfig(ByteBufferPacker packer, VideoParams config) {
            packer.writeShort(reserved);
            packer.writeShort(URI);
            packer.writeInt(config.width);
            packer.writeInt(config.height);
            packer.writeInt(config.frameRate);
            packer.writeInt(config.bitrate);
            packer.writeInt(config.keyFrameInterval);
            // The sample rate is written as the int from SampleRateCodec.toValue, which sits
            // between keyFrameInterval and audioBitrate.
            packer.writeInt(VideoParams.SampleRateCodec.toValue(config.audioSampleRate));
            packer.writeInt(config.audioBitrate);
            packer.writeInt(config.audioChannels);
        }

    }

    /**
     * Outgoing only: marshall writes key, and setBytes ignores the packet.
     */
    public static class KeyMessage extends ByteBufferPacker {
        /**
         * Because uriBase is not a constant, this value is fixed when KeyMessage is first
         * initialized. For example, uriBase = 5 gives 0x20005, and changing uriBase later leaves
         * it at that value. uriBase is a signed short, so a negative value is sign-extended: -1
         * turns every such uri into -1.
         */
        public static final int uri = 0x20000 | uriBase;
        public String key;

        /**
         * Deliberately empty: the packet is never read, and key keeps whatever value it had.
         */
        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            // key must be non-null. String.getBytes() uses the platform default charset, which is
            // UTF-8 on Android.
            writeShortBytes(key.getBytes());
            return super.marshall();
        }

    }

    /**
     * SidReply, SidAck and SidRequest share one layout, a single int sid, and differ only in the
     * prefix ORed into uri.
     */
    public static class SidReply extends ByteBufferPacker {
        public static final int uri = 0x30000 | uriBase;

        /**
         * sid is the only value marshall writes; setBytes never reads it.
         */
        public int sid;

        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            writeInt(sid);
            return super.marshall();
        }
    }

    /**
     * Outgoing only: marshall writes sid as a single int.
     */
    public static class SidAck extends ByteBufferPacker {
        public static final int uri = 0x40000 | uriBase;
        public int sid;

        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            writeInt(sid);
            return super.marshall();
        }
    }

    /**
     * Outgoing only: key, username and secret are written as byte strings, then uid as an int. All
     * three strings must be non-null for marshall.
     */
    public static class Credentials extends ByteBufferPacker {
        public static final int uri = 0x50000 | uriBase;
        public String key;
        public String username;
        public String secret;
        public int uid;

        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            writeShortBytes(key.getBytes());
            writeShortBytes(username.getBytes());
            writeShortBytes(secret.getBytes());
            writeInt(uid);
            return super.marshall();
        }
    }

    /**
     * Outgoing only: one int sid, with uri built from a 0x60000 prefix in the same way as the
     * others.
     */
    public static class SidRequest extends ByteBufferPacker {
        public static final int uri = 0x60000 | uriBase;

        public int sid;

        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            writeInt(sid);
            return super.marshall();
        }
    }

    /**
     * Outgoing only. The uri follows the same OR pattern; for example, uriBase = 5 gives
     * 0x3f60005.
     */
    public static class TextMessage extends ByteBufferPacker {
        public static final int uri = 0x3f60000 | uriBase;
        public String text;

        @Override
        public void setBytes(byte[] packet) {
        }

        @Override
        public byte[] marshall() {
            // text must be non-null; an empty string writes an empty byte sequence.
            writeShortBytes(text.getBytes());
            return super.marshall();
        }
    }

    /**
     * Decode only. The wire order differs from the field declaration order: hasVideo, frameCount,
     * bitrate, then delay and maxDelay as shorts.
     */
    public static class AudioStream extends ByteBufferPacker {

        public int bitrate;
        public short delay;
        public short maxDelay;
        public int frameCount;
        public boolean hasVideo;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.hasVideo = readBoolean();
            this.frameCount = readInt();
            this.bitrate = readInt();
            this.delay = readShort();
            this.maxDelay = readShort();
        }

        /**
         * Writes none of the fields above; this type is only populated through setBytes.
         */
        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: frameCount and quality as ints, then delay and maxDelay as shorts.
     */
    public static class VideoStream extends ByteBufferPacker {

        public int frameCount;
        public int quality;
        public short delay;
        public short maxDelay;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.frameCount = readInt();
            this.quality = readInt();
            this.delay = readShort();
            this.maxDelay = readShort();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only. The layout is three ints, nine shorts, then three ints.
     */
    public static class NetStats extends ByteBufferPacker {

        public int latency;
        public int jitter0;
        public int jitter1;
        public int jitter2;
        public int jitter3;
        public int loss0;
        public int loss1;
        public int loss2;
        public int loss3;
        public int loss4;
        public int bytesOut;
        public int bytesIn;
        public int sendCount;
        public int recvCount;
        public int packetCount;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.latency = readInt();
            this.sendCount = readInt();
            this.recvCount = readInt();
            // The jitter and loss values are read as shorts and widened into ints with sign
            // extension. For example, 0xFFFF on the wire becomes -1, not 65535.
            this.jitter0 = readShort();
            this.jitter1 = readShort();
            this.jitter2 = readShort();
            this.jitter3 = readShort();
            this.loss0 = readShort();
            this.loss1 = readShort();
            this.loss2 = readShort();
            this.loss3 = readShort();
            this.loss4 = readShort();
            // The byte counters and packetCount come after the nine shorts, not next to sendCount
            // and recvCount.
            this.bytesOut = readInt();
            this.bytesIn = readInt();
            this.packetCount = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a UTF-8 string, two ints, then a boolean.
     */
    public static class OsInfo extends ByteBufferPacker {

        public String osName;
        public int uid;
        public int count;
        public boolean flag;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.osName = readStringUtf8();
            this.uid = readInt();
            this.count = readInt();
            this.flag = readBoolean();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: uid int followed by one boolean.
     */
    public static class UidFlag extends ByteBufferPacker {
        public int uid;
        public boolean state;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            state = readBoolean();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: uid, qualityScore, rateScore, all ints.
     */
    public static class ScoreInfo extends ByteBufferPacker {
        public int uid;
        public int qualityScore;
        public int rateScore;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            qualityScore = readInt();
            rateScore = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single int.
     */
    public static class Quality extends ByteBufferPacker {
        public int quality;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            quality = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only in practice, though marshall writes the same layout: a state short, three
     * upstream ints, three downstream ints, then rtt.
     */
    public static class RttStats extends ByteBufferPacker {
        public static class Samples {
            public int sample1;
            public int sample2;
            public int sample3;
        }

        public short state;
        public Samples upstream;
        public Samples downstream;
        public int rtt;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            state = readShort();
            // New Samples objects are created on every decode. A reference to the previous
            // upstream or downstream taken before this call keeps the old values.
            upstream = new Samples();
            downstream = new Samples();
            upstream.sample1 = readInt();
            upstream.sample2 = readInt();
            upstream.sample3 = readInt();
            downstream.sample1 = readInt();
            downstream.sample2 = readInt();
            downstream.sample3 = readInt();
            rtt = readInt();
        }

        @Override
        public byte[] marshall() {
            // upstream and downstream must be non-null here. On a new RttStats they stay null
            // until setBytes runs or the caller assigns them.
            writeShort(state);
            writeInt(upstream.sample1);
            writeInt(upstream.sample2);
            writeInt(upstream.sample3);
            writeInt(downstream.sample1);
            writeInt(downstream.sample2);
            writeInt(downstream.sample3);
            writeInt(rtt);
            return super.marshall();
        }
    }

    /**
     * Decode only: a single int.
     */
    public static class Level extends ByteBufferPacker {
        public int level;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            level = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: status then error, both ints.
     */
    public static class StatusError extends ByteBufferPacker {
        public int status;
        public int error;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            status = readInt();
            error = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only. A boolean and an int come first; delay, maxDelay and minDelay are then read as
     * shorts and sign-extended into the int fields.
     */
    public static class DelayInfo extends ByteBufferPacker {
        public boolean hasVideo;
        public int frameCount;
        public int delay;
        public int maxDelay;
        public int minDelay;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            this.hasVideo = readBoolean();
            this.frameCount = readInt();
            this.delay = readShort();
            this.maxDelay = readShort();
            this.minDelay = readShort();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: one UTF-8 string.
     */
    public static class UrlOnly extends ByteBufferPacker {
        public String url;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            url = readStringUtf8();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: the url string comes before the error int.
     */
    public static class UrlError extends ByteBufferPacker {
        public String url;
        public int error;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            url = readStringUtf8();
            error = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: url, then state and error as ints.
     */
    public static class UrlState extends ByteBufferPacker {
        public String url;
        public int state;
        public int error;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            url = readStringUtf8();
            state = readInt();
            error = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single uid int.
     */
    public static class UidMessage extends ByteBufferPacker {
        public int uid;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * One int in both directions.
     */
    public static class Count extends ByteBufferPacker {
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(count);
            return super.marshall();
        }
    }

    /**
     * uid then count as ints, in the same order in both directions.
     */
    public static class UidCount extends ByteBufferPacker {
        public int uid;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(count);
            return super.marshall();
        }
    }

    /**
     * Same layout as UidCount but decode only; marshall writes neither field.
     */
    public static class UidCountOnly extends ByteBufferPacker {
        public int uid;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: errCount then failCount.
     */
    public static class Counters extends ByteBufferPacker {

        public int errCount;
        public int failCount;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            errCount = readInt();
            failCount = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single boolean.
     */
    public static class EnabledFlag extends ByteBufferPacker {
        public boolean enabled;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            enabled = readBoolean();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single boolean.
     */
    public static class StateFlag extends ByteBufferPacker {
        public boolean state;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            state = readBoolean();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single uid int.
     */
    public static class UidRequest extends ByteBufferPacker {
        public int uid;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single uid int.
     */
    public static class UidAck extends ByteBufferPacker {
        public int uid;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decoded with readStringUtf8 and encoded with writeShortBytes of getBytes(). token must be
     * non-null for marshall.
     */
    public static class Token extends ByteBufferPacker {
        public String token;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            token = readStringUtf8();
        }

        @Override
        public byte[] marshall() {
            writeShortBytes(token.getBytes());
            return super.marshall();
        }
    }

    /**
     * Decode only: count int, then a boolean.
     */
    public static class FlagInfo extends ByteBufferPacker {
        public int count;
        public boolean flag;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            count = readInt();
            flag = readBoolean();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: uid then reason, both ints.
     */
    public static class UidReason extends ByteBufferPacker {
        public int uid;
        public int reason;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            reason = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * On decode, state is taken from a single byte and widened into the int field; marshall writes
     * both uid and state as ints.
     */
    public static class UidState extends ByteBufferPacker {
        public int uid;
        public int state;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            state = readByte();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(state);
            return super.marshall();
        }
    }

    /**
     * url string, uid, status, in the same order in both directions. url must be non-null for
     * marshall.
     */
    public static class UrlStatus extends ByteBufferPacker {
        public String url;
        public int uid;
        public int status;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            url = readStringUtf8();
            uid = readInt();
            status = readInt();
        }

        @Override
        public byte[] marshall() {
            writeShortBytes(url.getBytes());
            writeInt(uid);
            writeInt(status);
            return super.marshall();
        }
    }

    /**
     * Decode only: a single int.
     */
    public static class ValueInt extends ByteBufferPacker {
        public int value;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            value = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Six strings in the same order in both directions. All six must be non-null for marshall, or
     * getBytes fails.
     */
    public static class DeviceInfo extends ByteBufferPacker {
        public String device;
        public String model;
        public String osVersion;
        public String appVersion;
        public String dataDir;
        public String packageName;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            device = readStringUtf8();
            model = readStringUtf8();
            osVersion = readStringUtf8();
            appVersion = readStringUtf8();
            dataDir = readStringUtf8();
            packageName = readStringUtf8();
        }

        @Override
        public byte[] marshall() {
            writeShortBytes(device.getBytes());
            writeShortBytes(model.getBytes());
            writeShortBytes(osVersion.getBytes());
            writeShortBytes(appVersion.getBytes());
            writeShortBytes(dataDir.getBytes());
            writeShortBytes(packageName.getBytes());
            return super.marshall();
        }
    }

    /**
     * Decode only: error int first, then two UTF-8 strings.
     */
    public static class DebugInfo extends ByteBufferPacker {
        public int error;
        public String osName;
        public String result;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            error = readInt();
            osName = readStringUtf8();
            result = readStringUtf8();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * A single int in both directions.
     */
    public static class TypeInfo extends ByteBufferPacker {
        public int type;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            type = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(type);
            return super.marshall();
        }
    }

    /**
     * uid then count, in the same order in both directions.
     */
    public static class UidCountInfo extends ByteBufferPacker {
        public int uid;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(count);
            return super.marshall();
        }
    }

    /**
     * Decode only: a single int.
     */
    public static class ErrorInfo extends ByteBufferPacker {
        public int err;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            err = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: a single int.
     */
    public static class CodeInfo extends ByteBufferPacker {
        public int code;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            code = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: an int, a boolean, then another int. The boolean sits between the two ints.
     */
    public static class FlagError extends ByteBufferPacker {
        public int value;
        public boolean flag;
        public int error;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            value = readInt();
            flag = readBoolean();
            error = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: five ints, uid first and cached last.
     */
    public static class StreamError extends ByteBufferPacker {
        public int uid;
        public int streamId;
        public int error;
        public int missed;
        public int cached;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            streamId = readInt();
            error = readInt();
            missed = readInt();
            cached = readInt();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Decode only: uid and streamId ints, followed by a byte array from readByteArray that is
     * stored as data.
     */
    public static class StreamMessage extends ByteBufferPacker {
        public int uid;
        public int streamId;
        public byte[] data;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            streamId = readInt();
            data = readByteArray();
        }

        @Override
        public byte[] marshall() {
            return super.marshall();
        }
    }

    /**
     * Four ints, uid, width, height, rotation, in the same order in both directions.
     */
    public static class VideoSizeChanged extends ByteBufferPacker {
        public int uid;
        public int width;
        public int height;
        public int rotation;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            width = readInt();
            height = readInt();
            rotation = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(width);
            writeInt(height);
            writeInt(rotation);
            return super.marshall();
        }
    }

    /**
     * Four ints, uid, width, height, count, in both directions; UidVideoFrame has the identical
     * layout.
     */
    public static class UidVideoSize extends ByteBufferPacker {
        public int uid;
        public int width;
        public int height;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            width = readInt();
            height = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(width);
            writeInt(height);
            writeInt(count);
            return super.marshall();
        }
    }

    /**
     * Three ints, width, height, count, in both directions.
     */
    public static class VideoSize extends ByteBufferPacker {
        public int width;
        public int height;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            width = readInt();
            height = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(width);
            writeInt(height);
            writeInt(count);
            return super.marshall();
        }
    }

    /**
     * Same four-int layout as UidVideoSize, so bytes from either type decode into the other.
     */
    public static class UidVideoFrame extends ByteBufferPacker {
        public int uid;
        public int width;
        public int height;
        public int count;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            uid = readInt();
            width = readInt();
            height = readInt();
            count = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(uid);
            writeInt(width);
            writeInt(height);
            writeInt(count);
            return super.marshall();
        }
    }

    public static class UplinkStatsInfo extends ByteBufferPacker {
        /**
         * Created once per instance. setBytes overwrites its fields in place, so every decode on
         * one instance fills the same UplinkStats object.
         */
        public UplinkStats stats = new UplinkStats();

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            // Seven ints in this fixed order, mirrored exactly by marshall.
            stats.sentBitrate = readInt();
            stats.sentFrameRate = readInt();
            stats.encoderBitrate = readInt();
            stats.frameRate = readInt();
            stats.targetBitrate = readInt();
            stats.targetFrameRate = readInt();
            stats.qualityAdaptation = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(stats.sentBitrate);
            writeInt(stats.sentFrameRate);
            writeInt(stats.encoderBitrate);
            writeInt(stats.frameRate);
            writeInt(stats.targetBitrate);
            writeInt(stats.targetFrameRate);
            writeInt(stats.qualityAdaptation);
            return super.marshall();
        }
    }

    public static class AudioStatsInfo extends ByteBufferPacker {
        /**
         * Created once per instance and overwritten in place by each decode.
         */
        public AudioStats stats = new AudioStats();

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            // Five ints, uid first; marshall writes them in the same order.
            stats.uid = readInt();
            stats.quality = readInt();
            stats.networkDelay = readInt();
            stats.jitterDelay = readInt();
            stats.lossRate = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(stats.uid);
            writeInt(stats.quality);
            writeInt(stats.networkDelay);
            writeInt(stats.jitterDelay);
            writeInt(stats.lossRate);
            return super.marshall();
        }
    }

    public static class VideoStatsInfo extends ByteBufferPacker {
        /**
         * Created once per instance and overwritten in place by each decode.
         */
        public VideoStats stats = new VideoStats();

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            // Eight ints, uid first and streamType last, mirrored by marshall.
            stats.uid = readInt();
            stats.delay = readInt();
            stats.width = readInt();
            stats.height = readInt();
            stats.receivedBitrate = readInt();
            stats.decoderFrameRate = readInt();
            stats.frameRate = readInt();
            stats.streamType = readInt();
        }

        @Override
        public byte[] marshall() {
            writeInt(stats.uid);
            writeInt(stats.delay);
            writeInt(stats.width);
            writeInt(stats.height);
            writeInt(stats.receivedBitrate);
            writeInt(stats.decoderFrameRate);
            writeInt(stats.frameRate);
            writeInt(stats.streamType);
            return super.marshall();
        }
    }

    /**
     * Four shorts in both directions. Values outside the short range cannot be represented, since
     * the fields themselves are shorts.
     */
    public static class EncoderConfig extends ByteBufferPacker {
        public short width;
        public short height;
        public short frameRate;
        public short bitrate;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            width = readShort();
            height = readShort();
            frameRate = readShort();
            bitrate = readShort();
        }

        @Override
        public byte[] marshall() {
            // Passes this to writeTo, so standalone marshalling and embedding in another packer
            // produce the same four shorts.
            writeTo(this);
            return super.marshall();
        }

        /**
         * Lets a different packer append these four shorts in the middle of its own message.
         */
        public void writeTo(ByteBufferPacker packer) {
            packer.writeShort(width);
            packer.writeShort(height);
            packer.writeShort(frameRate);
            packer.writeShort(bitrate);
        }
    }

    /**
     * Outgoing only. writeTo holds the layout, so NetworkReport can embed it, and setBytes ignores
     * input.
     */
    public static class NetworkInfo extends ByteBufferPacker {
        public int signalLevel;
        public int rssi;
        public int linkSpeed;
        public int frequency;
        public int networkType;
        /**
         * These four address strings default to "" because writeTo calls getBytes on them without
         * a null check, so they must stay non-null.
         */
        public String ipAddress = "";
        public String gateway = "";
        public String primaryDns = "";
        public String secondaryDns = "";
        public String ssid = "";
        public String bssid = "";
        /**
         * Left null by default; writeTo then writes an empty list, so the list field is always
         * present.
         */
        public ArrayList<String> dnsList = null;

        @Override
        public byte[] marshall() {
            writeTo(this);
            return super.marshall();
        }

        public void writeTo(ByteBufferPacker packer) {
            // Wire order: four address strings, five ints in the order networkType, signalLevel,
            // rssi, linkSpeed, frequency, then ssid, bssid and the DNS list. This differs from the
            // field declaration order.
            packer.writeShortBytes(ipAddress.getBytes());
            packer.writeShortBytes(gateway.getBytes());
            packer.writeShortBytes(primaryDns.getBytes());
            packer.writeShortBytes(secondaryDns.getBytes());
            packer.writeInt(networkType);
            packer.writeInt(signalLevel);
            packer.writeInt(rssi);
            packer.writeInt(linkSpeed);
            packer.writeInt(frequency);
            // Unlike the address fields, a null ssid or bssid is written as an empty byte
            // sequence.
            if (ssid != null) {
                packer.writeShortBytes(ssid.getBytes());
            } else {
                packer.writeShortBytes("".getBytes());
            }
            if (bssid != null) {
                packer.writeShortBytes(bssid.getBytes());
            } else {
                packer.writeShortBytes("".getBytes());
            }
            if (dnsList != null) {
                packer.writeStringList(dnsList);
            } else {
                packer.writeStringList(new ArrayList<>());
            }
        }

        // outgoing only
        @Override
        public void setBytes(byte[] packet) {
        }
    }

    /**
     * Outgoing only. The body is exactly NetworkInfo.writeTo written into this packer; with a null
     * network this class writes nothing of its own.
     */
    public static class NetworkReport extends ByteBufferPacker {
        public NetworkInfo network;

        @Override
        public byte[] marshall() {
            if (network != null) {
                network.writeTo(this);
            }
            return super.marshall();
        }

        // outgoing only
        @Override
        public void setBytes(byte[] packet) {
        }
    }

    /**
     * totalVolume int, a short count, then one uid/volume int pair per speaker, in the same order
     * in both directions.
     */
    public static class VolumeInfo extends ByteBufferPacker {
        public int totalVolume;
        public Speaker[] speakers;

        @Override
        public void setBytes(byte[] packet) {
            super.setBytes(packet);
            totalVolume = readInt();
            // When count is 0 or negative, speakers is not touched: it stays null on a new
            // instance, or keeps the previous array if the instance is reused.
            short count = readShort();
            if (count > 0) {
                // For example, a count of 2 reads two uid/volume pairs, giving an array of length
                // 2 in wire order.
                speakers = new Speaker[count];
                for (int i = 0; i < count; i++) {
                    speakers[i] = new Speaker();
                    speakers[i].uid = readInt();
                    speakers[i].volume = readInt();
                }
            }
        }

        @Override
        public byte[] marshall() {
            writeInt(totalVolume);
            // speakers must be non-null. Its length is cast to short, so only up to 32767 entries
            // are counted correctly.
            int length = speakers.length;
            writeShort((short) length);
            for (int i = 0; i < length; i++) {
                writeInt(speakers[i].uid);
                writeInt(speakers[i].volume);
            }
            return super.marshall();
        }

        /**
         * One uid/volume pair; both are written and read as ints.
         */
        public static class Speaker {
            public int uid;
            public int volume;
        }
    }

}
