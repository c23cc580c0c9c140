/*
 * Tells whether a path is non-empty and names an existing regular file, so folders give false.
 */
package com.sytatec.formatconverter.util;

import android.text.TextUtils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
