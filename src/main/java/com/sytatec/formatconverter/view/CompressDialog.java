/*
 * Builds its AlertDialog once, with a single-line field up front; showDialog shows it, and the two
 * buttons report cancel or the trimmed name to whatever listener is set.
 */
package com.sytatec.formatconverter.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Asks for the name of the file a video tool writes, prefilled with the source's base name.
 */
public class CompressDialog {

    public interface CompressDialogListener {
        void onConfirm(String fileName);

        void onCancel();
    }

    private final AlertDialog dialog;
    /**
     * May stay null; the buttons then only close the dialog.
     */
    private CompressDialogListener listener;

    /** type: the callers pass 0 (a video file). */
    public CompressDialog(Context context, String baseName, int type) {
        final EditText nameEdit = new EditText(context);
        nameEdit.setSingleLine();
        nameEdit.setText(baseName);
        dialog = new AlertDialog.Builder(context)
                .setTitle("文件名称")
                .setView(nameEdit)
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        // Trimmed, so a name of only spaces arrives as an empty string.
                        listener.onConfirm(nameEdit.getText().toString().trim());
                    }
                })
                .create();
    }

    /**
     * Returns this for chaining into showDialog; the listener is read at click time, so setting it
     * after showing also works.
     */
    public CompressDialog setListener(CompressDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
}
