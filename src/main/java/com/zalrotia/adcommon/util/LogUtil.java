/*
 * Logs only in debug builds. log writes at error level and accepts any object, printing null as
 * "null"; debug writes at debug level.
 */
package com.zalrotia.adcommon.util;

import android.util.Log;

import com.zalrotia.adcommon.BuildConfig;

public class LogUtil {

    public static void log(String tag, Object message) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void debug(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, message);
        }
    }
}
