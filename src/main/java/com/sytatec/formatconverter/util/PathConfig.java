package com.sytatec.formatconverter.util;

import android.os.Environment;

import java.io.File;

import io.microshow.rxffmpeg.AudioVideoUtils;

/**
 * Where the tools write their results, and the length of a media file.
 */
public class PathConfig {
    /** The output folder, ending with a separator. */
    public static final String OUTPUT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/FormatConverter/";

    static {
        new File(OUTPUT_DIR).mkdirs();
    }

    /** Milliseconds as mm:ss (hh:mm:ss from one hour on). */
    public static String formatTime(long ms) {
        return TimeUtils.formatTime((int) (ms / 1000));
    }

    /** The length of a media file in milliseconds (0 when it can't be read). */
    public static long getDuration(String path) {
        return AudioVideoUtils.getDuration(path);
    }
}
