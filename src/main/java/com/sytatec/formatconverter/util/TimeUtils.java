/*
 * Turns a count of seconds into a clock string.
 */
package com.sytatec.formatconverter.util;

import java.util.Locale;

public class TimeUtils {

    /** Seconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String formatTime(int seconds) {
        int hours = seconds / 3600;
        // Minutes within the hour: 3725 s gives 1 h, 2 min and 5 s, shown as 01:02:05.
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }
}
