package com.sytatec.formatconverter.view;

import android.app.AlertDialog;
import android.content.Context;

import com.sytatec.formatconverter.util.PathConfig;

/**
 * Progress of a running FFmpeg job; showMessage(text) tells how it ended, showMessage(null) closes it.
 * Back does not close it while the job runs, so a job is not started twice on one free use.
 */
public class LoadingDialog2 {
    private static final String WORKING = "处理中...";
    private final AlertDialog dialog;

    private LoadingDialog2(Context context) {
        dialog = new AlertDialog.Builder(context).setMessage(WORKING).create();
    }

    public static LoadingDialog2 create(Context context) {
        return new LoadingDialog2(context);
    }

    public void show() {
        dialog.setMessage(WORKING);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** progressTime: the media time written so far, in milliseconds. */
    public void updateProgress(int progress, long progressTime) {
        dialog.setMessage(WORKING + progress + "%  " + PathConfig.formatTime(progressTime));
    }

    public void showMessage(String message) {
        if (message == null) {
            dialog.dismiss();
        } else {
            dialog.setMessage(message);
            dialog.setCancelable(true);
            dialog.show();
        }
    }
}
