/*
 * Turns bracketed image tags of the form "[img_http...]" into image URLs and checks whether a URL
 * points to a GIF.
 */
package app.audio;

import android.text.TextUtils;

public class ImageTagUtils {

    public static String toImageUrl(String imgTag) {
        if (TextUtils.isEmpty(imgTag)) return "";
        String substring = imgTag.substring(1, imgTag.length() - 1);
        substring = substring.replaceFirst("^img_", "");
        substring = substring.replaceFirst("^http:", "https:");
        return substring;
    }

    public static boolean isGifUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // Case-insensitive suffix test, so ".GIF" matches.
        return url.toLowerCase().endsWith("gif");
    }

    public static boolean isImageTag(String imgTag) {
        if (TextUtils.isEmpty(imgTag)) return false;
        // Tags have the form "[img_http...]"
        return imgTag.startsWith("[img_http") && imgTag.endsWith("]");
    }

}
