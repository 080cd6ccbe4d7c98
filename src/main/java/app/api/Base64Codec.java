/*
 * Converts between raw bytes and Base64 text using two lookup tables built once in the static
 * block. encode turns each three input bytes into four table bytes and writes any one or two
 * leftover bytes as a final group padded with byte 61. Both decode overloads first drop whatever
 * isValidBase64Char rejects, size the output from where padding sits, decode every group but the
 * last in a loop, then decode the last group according to its padding.
 */
package app.api;

import java.net.URLEncoder;

public class Base64Codec {

    // Mapping table from 6-bit values to Base64 characters.
    public static final byte[] encodeTable;

    // Mapping table from Base64 characters to 6-bit values.
    public static final byte[] decodeTable = new byte[128];

    // initialize encodeTable, decodeTable
    static {
        encodeTable = new byte[] { 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90, 97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 119, 120, 121, 122, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 43, 47 };
        // Every slot starts at -1 so unmapped bytes read as invalid; the range loops and two
        // single assignments then give 64 bytes the values 0 to 63, which isValidBase64Char and
        // both decoders rely on.
        for (int i = 0; i < 128; ++i) {
            Base64Codec.decodeTable[i] = -1;
        }
        for (int i = 65; i <= 90; ++i) {
            Base64Codec.decodeTable[i] = (byte)(i - 65);
        }
        for (int i = 97; i <= 122; ++i) {
            Base64Codec.decodeTable[i] = (byte)(i - 97 + 26);
        }
        for (int i = 48; i <= 57; ++i) {
            Base64Codec.decodeTable[i] = (byte)(i - 48 + 52);
        }
        Base64Codec.decodeTable[43] = 62;
        Base64Codec.decodeTable[47] = 63;
    }

    /**
     * The bytes become text with the platform default charset, so the result matches the source
     * text only if it was encoded with that same charset.
     */
    public static String decodeToString(final String base64String) {
        final byte[] result = decode(base64String);
        return new String(result);
    }

    /**
     * Each char is narrowed to a byte before the check, so only its low eight bits decide whether
     * it is kept.
     */
    public static String stripInvalidChars(final String base64String) {
        final StringBuffer sb = new StringBuffer();
        for (int i = 0, len = base64String.length(); i < len; ++i) {
            if (isValidBase64Char((byte)base64String.charAt(i))) {
                sb.append(base64String.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Needs at least four valid bytes after filtering; fewer make the index reads below throw
     * ArrayIndexOutOfBoundsException.
     */
    public static byte[] decode(final byte[] base64Data) {
        final byte[] base64 = filterValidBytes(base64Data);
        byte[] buffer;
        // With 8 valid bytes, padding at the second-to-last position gives (8/4-1)*3+1 = 4 output
        // bytes, padding only at the last gives 5, and no padding gives 8/4*3 = 6.
        if (base64[base64.length - 2] == 61) {
            buffer = new byte[(base64.length / 4 - 1) * 3 + 1];
        }
        else if (base64[base64.length - 1] == 61) {
            buffer = new byte[(base64.length / 4 - 1) * 3 + 2];
        }
        else {
            buffer = new byte[base64.length / 4 * 3];
        }
        int i = 0, j = 0;
        // Stops before the final four-byte group, so for 8 bytes the loop runs once and the
        // branches below decode the last group.
        while (i < base64.length - 4) {
            byte b0 = Base64Codec.decodeTable[base64[i]];
            byte b2 = Base64Codec.decodeTable[base64[i + 1]];
            byte b3 = Base64Codec.decodeTable[base64[i + 2]];
            byte b4 = Base64Codec.decodeTable[base64[i + 3]];
            // Four 6-bit values make three bytes: the first value plus the second's top two bits,
            // the second's low four plus the third's top four, the third's low two plus the
            // fourth; the byte cast drops bits shifted past bit 7.
            buffer[j] = (byte)(b0 << 2 | b2 >> 4);
            buffer[j + 1] = (byte)(b2 << 4 | b3 >> 2);
            buffer[j + 2] = (byte)(b4 | b3 << 6);
            i += 4;
            j += 3;
        }
        // Two padding bytes leave two values that carry one byte.
        if (base64[base64.length - 2] == 61) {
            final byte b5 = Base64Codec.decodeTable[base64[base64.length - 4]];
            final byte b6 = Base64Codec.decodeTable[base64[base64.length - 3]];
            buffer[buffer.length - 1] = (byte)(b6 >> 4 | b5 << 2);
        }
        else if (base64[base64.length - 1] == 61) {
            final byte b5 = Base64Codec.decodeTable[base64[base64.length - 4]];
            final byte b6 = Base64Codec.decodeTable[base64[base64.length - 3]];
            final byte b7 = Base64Codec.decodeTable[base64[base64.length - 2]];
            buffer[buffer.length - 2] = (byte)(b5 << 2 | b6 >> 4);
            buffer[buffer.length - 1] = (byte)(b7 >> 2 | b6 << 4);
        }
        else {
            final byte b5 = Base64Codec.decodeTable[base64[base64.length - 4]];
            final byte b6 = Base64Codec.decodeTable[base64[base64.length - 3]];
            final byte b7 = Base64Codec.decodeTable[base64[base64.length - 2]];
            final byte b8 = Base64Codec.decodeTable[base64[base64.length - 1]];
            buffer[buffer.length - 3] = (byte)(b5 << 2 | b6 >> 4);
            buffer[buffer.length - 2] = (byte)(b6 << 4 | b7 >> 2);
            buffer[buffer.length - 1] = (byte)(b8 | b7 << 6);
        }
        return buffer;
    }

    public static byte[] encode(final byte[] data) {
        byte[] base64 = null;
        // last2byte counts bytes left after whole three-byte groups and earns one more output
        // group, e.g. 5 input bytes give 8 output bytes, 3 give 4, and 0 give an empty array.
        int last2byte = data.length % 3;
        if (last2byte == 0) {
            base64 = new byte[4 * data.length / 3];
        }
        else {
            base64 = new byte[4 * (data.length / 3 + 1)];
        }
        // With 5 bytes len is 3, so the loop encodes one group and the switch handles the last two
        // bytes.
        final int len = data.length - last2byte;
        int i = 0, j = 0;
        while (i < len) {
            // Masking with 0xFF yields 0 to 255, so the shifts below move only data bits; the four
            // indices take the first byte's top six bits, its low two with the second's top four,
            // the second's low four with the third's top two, and the third's low six.
            final int lookup = data[i] & 0xFF;
            final int lookup2 = data[i + 1] & 0xFF;
            final int lookup3 = data[i + 2] & 0xFF;
            base64[j] = Base64Codec.encodeTable[lookup >>> 2 & 0x3F];
            base64[j + 1] = Base64Codec.encodeTable[(lookup << 4 | (lookup2 >>> 4 & 0xF)) & 0x3F];
            base64[j + 2] = Base64Codec.encodeTable[(lookup2 << 2 | (lookup3 >>> 6 & 0x3)) & 0x3F];
            base64[j + 3] = Base64Codec.encodeTable[lookup3 & 0x3F];
            i += 3;
            j += 4;
        }
        switch (last2byte) {
            case 0: {
                break;
            }
            // Two leftover bytes give 16 bits, filled with two zero bits into three indices and
            // one padding byte.
            case 2: {
                final int lookup = data[data.length - 2] & 0xFF;
                final int lookup2 = data[data.length - 1] & 0xFF;
                base64[base64.length - 4] = Base64Codec.encodeTable[lookup >>> 2 & 0x3F];
                base64[base64.length - 3] = Base64Codec.encodeTable[(lookup << 4 | (lookup2 >>> 4 & 0xF)) & 0x3F];
                base64[base64.length - 2] = Base64Codec.encodeTable[lookup2 << 2 & 0x3F];
                base64[base64.length - 1] = 61;
                break;
            }
            // One leftover byte gives two indices, its low two bits moved to the top of the
            // second, then two padding bytes.
            case 1: {
                final int lookup = data[data.length - 1] & 0xFF;
                base64[base64.length - 4] = Base64Codec.encodeTable[lookup >>> 2 & 0x3F];
                base64[base64.length - 3] = Base64Codec.encodeTable[lookup << 4 & 0x3F];
                base64[base64.length - 2] = 61;
                base64[base64.length - 1] = 61;
                break;
            }
        }
        return base64;
    }

    public static String encodeToString(final byte[] binaryData) {
        final byte[] encoded = encode(binaryData);
        return new String(encoded);
    }

    /**
     * The c >= 0 test keeps negative bytes, i.e. unsigned 128 to 255, from indexing the table.
     */
    public static boolean isValidBase64Char(final byte c) {
        if (c == 61) {
            return true;
        }
        if (c >= 0 && c < 128 && Base64Codec.decodeTable[c] != -1) {
            return true;
        }
        return false;
    }

    /**
     * Counts accepted bytes into a full-size scratch array, then trims to exactly k bytes; no
     * accepted bytes yields an empty array.
     */
    public static byte[] filterValidBytes(final byte[] data) {
        final byte[] tmp = new byte[data.length];
        int k = 0;
        for (int i = 0; i < data.length; ++i) {
            if (isValidBase64Char(data[i])) {
                tmp[k] = data[i];
                ++k;
            }
        }
        final byte[] valid = new byte[k];
        System.arraycopy(tmp, 0, valid, 0, k);
        return valid;
    }

    /**
     * The single-argument URLEncoder.encode percent-escapes characters other than letters, digits
     * and a few marks, using the platform default encoding.
     */
    public static String encodeUrlEncoded(final byte[] binaryData) {
        return URLEncoder.encode(encodeToString(binaryData));
    }

    /**
     * Same steps as the byte-array overload, tested against '=' on the string stripInvalidChars
     * leaves; it also needs at least four valid characters.
     */
    public static byte[] decode(final String base64String) {
        final String base64 = stripInvalidChars(base64String);
        byte[] buffer;
        if (base64.charAt(base64.length() - 2) == '=') {
            buffer = new byte[(base64.length() / 4 - 1) * 3 + 1];
        }
        else if (base64.charAt(base64.length() - 1) == '=') {
            buffer = new byte[(base64.length() / 4 - 1) * 3 + 2];
        }
        else {
            buffer = new byte[base64.length() / 4 * 3];
        }
        int i = 0, j = 0;
        while (i < base64.length() - 4) {
            final byte b0 = Base64Codec.decodeTable[base64.charAt(i)];
            final byte b2 = Base64Codec.decodeTable[base64.charAt(i + 1)];
            final byte b3 = Base64Codec.decodeTable[base64.charAt(i + 2)];
            final byte b4 = Base64Codec.decodeTable[base64.charAt(i + 3)];
            buffer[j] = (byte)(b0 << 2 | b2 >> 4);
            buffer[j + 1] = (byte)(b2 << 4 | b3 >> 2);
            buffer[j + 2] = (byte)(b3 << 6 | b4);
            i += 4;
            j += 3;
        }
        if (base64.charAt(base64.length() - 2) == '=') {
            final byte b5 = Base64Codec.decodeTable[base64.charAt(base64.length() - 4)];
            final byte b6 = Base64Codec.decodeTable[base64.charAt(base64.length() - 3)];
            buffer[buffer.length - 1] = (byte)(b6 >> 4 | b5 << 2);
        }
        else if (base64.charAt(base64.length() - 1) == '=') {
            final byte b5 = Base64Codec.decodeTable[base64.charAt(base64.length() - 4)];
            final byte b6 = Base64Codec.decodeTable[base64.charAt(base64.length() - 3)];
            final byte b7 = Base64Codec.decodeTable[base64.charAt(base64.length() - 2)];
            buffer[buffer.length - 2] = (byte)(b5 << 2 | b6 >> 4);
            buffer[buffer.length - 1] = (byte)(b7 >> 2 | b6 << 4);
        }
        else {
            final byte b5 = Base64Codec.decodeTable[base64.charAt(base64.length() - 4)];
            final byte b6 = Base64Codec.decodeTable[base64.charAt(base64.length() - 3)];
            final byte b7 = Base64Codec.decodeTable[base64.charAt(base64.length() - 2)];
            final byte b8 = Base64Codec.decodeTable[base64.charAt(base64.length() - 1)];
            buffer[buffer.length - 3] = (byte)(b5 << 2 | b6 >> 4);
            buffer[buffer.length - 2] = (byte)(b6 << 4 | b7 >> 2);
            buffer[buffer.length - 1] = (byte)(b8 | b7 << 6);
        }
        return buffer;
    }
}
