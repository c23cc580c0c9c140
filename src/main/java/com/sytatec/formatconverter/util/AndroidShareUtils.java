/*
 * Sends one local audio file to the system share sheet, built as an ACTION_SEND intent wrapped in
 * a chooser.
 */
package com.sytatec.formatconverter.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class AndroidShareUtils {

    /** Offers the audio file to the apps that take one. */
    public static void shareAudio(Context context, String path) {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("audio/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity.
        context.startActivity(Intent.createChooser(share, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
