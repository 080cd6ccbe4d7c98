package app.audio;

public class TimeUtils {

    public static String padTwoDigits(long num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /**
     * Milliseconds to mm:ss without wrapping hours. 3725000 gives "62:05".
     */
    public static String formatDuration(long duration) {
        long second = duration / 1000;
        return padTwoDigits(second / 60) + ":" + padTwoDigits(second % 60);
    }

}
