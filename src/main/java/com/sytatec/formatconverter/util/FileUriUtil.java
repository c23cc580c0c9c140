package com.sytatec.formatconverter.util;

import android.net.Uri;

import java.io.File;

/**
 * The URL a player opens for a local file.
 */
public class FileUriUtil {

    /** "/a/b c.mp4" gives "file:///a/b%20c.mp4". */
    public static String getPlayUrl(String path) {
        return Uri.fromFile(new File(path)).toString();
    }
}
