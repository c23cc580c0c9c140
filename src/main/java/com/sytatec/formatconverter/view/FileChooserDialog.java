package com.sytatec.formatconverter.view;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a path under a title (the source file or the folder a result is saved in).
 */
public class FileChooserDialog {

    /** What a screen hands the dialog to hear from it; the dialog has nothing to report yet. */
    public interface FileChooserListener {
    }

    private final AlertDialog dialog;
    private FileChooserListener listener;

    public FileChooserDialog(Context context, String path, String title) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(path)
                .setPositiveButton("确定", null)
                .create();
    }

    public FileChooserDialog setListener(FileChooserListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
