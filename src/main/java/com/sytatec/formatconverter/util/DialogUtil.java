package com.sytatec.formatconverter.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

/**
 * The progress and result dialogs of an FFmpeg job, and its elapsed time as text.
 */
public class DialogUtil {

    /** A shown 0..100 progress dialog that the job closes itself. */
    public static ProgressDialog showProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.setTitle("处理中");
        dialog.show();
        return dialog;
    }

    public static void showResultDialog(Context context, String message, String elapsedTime) {
        new AlertDialog.Builder(context)
                .setTitle(message)
                .setMessage("耗时：" + elapsedTime)
                .setPositiveButton("确定", null)
                .show();
    }

    /** Microseconds as mm:ss.SSS, with hours in front from one hour on or when showHours is set. */
    public static String formatElapsedTime(long micros, boolean showHours) {
        long ms = micros / 1000;
        long hours = ms / 3600000;
        String time = String.format(Locale.US, "%02d:%02d.%03d", ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
        return hours > 0 || showHours ? String.format(Locale.US, "%02d:", hours) + time : time;
    }
}
