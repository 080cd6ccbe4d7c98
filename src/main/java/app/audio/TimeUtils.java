/*
 * Formats millisecond durations as mm:ss, parses second counts, and compares times by calendar day
 * or by Monday-start week in the default time zone.
 */
package app.audio;

import java.util.Calendar;

public class TimeUtils {

    public static String padTwoDigits(long num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    public static String formatDuration(long duration) {
        long second = duration / 1000;
        // Example: 125000 ms gives 125 s, so "02:05"; minutes are not capped, so 6000 s gives
        // "100:00".
        return padTwoDigits(second / 60) + ":" + padTwoDigits(second % 60);
    }

    /**
     * A count of seconds as text ("90") in milliseconds (90000); 0 when it is not a number.
     */
    public static long secondsStringToMillis(String seconds) {
        try {
            // Fractions are kept: " 1.5 " gives 1500; a null input raises the caught
            // NullPointerException and returns 0.
            return (long) (Double.parseDouble(seconds.trim()) * 1000);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        return startOf(time1, Calendar.DAY_OF_MONTH) == startOf(time2, Calendar.DAY_OF_MONTH);
    }

    /**
     * Whether both times fall in the same Monday-to-Sunday week.
     */
    public static boolean isSameWeek(long time1, long time2) {
        return startOf(time1, Calendar.WEEK_OF_YEAR) == startOf(time2, Calendar.WEEK_OF_YEAR);
    }

    /**
     * Truncates a time to local midnight and, for WEEK_OF_YEAR, steps back to that week's Monday,
     * so equal results mean the same day or week.
     */
    private static long startOf(long time, int unit) {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (unit == Calendar.WEEK_OF_YEAR) {
            // With Sunday=1 through Saturday=7, Monday gives (2+5)%7=0, Saturday gives 5 and
            // Sunday gives 6, so Sunday counts as the week's last day.
            int daysSinceMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, -daysSinceMonday);
        }
        return calendar.getTimeInMillis();
    }
}
