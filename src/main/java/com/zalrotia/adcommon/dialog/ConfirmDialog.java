/*
 * Wraps an AlertDialog, created once in the constructor, whose two buttons call the callback held
 * in a field. showDialog and dismissDialog only show or close that dialog.
 */
package com.zalrotia.adcommon.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with a cancel and a confirm button; the callback hears which one was tapped.
 */
public class ConfirmDialog {

    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    private final AlertDialog dialog;
    private ConfirmCallback callback;

    public ConfirmDialog(Context context, String content) {
        // Uses default labels for the cancel button, the confirm button and the title.
        this(context, content, "取消", "确定", "提示");
    }

    public ConfirmDialog(Context context, String content, String cancelText, String confirmText, String title) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(cancelText, (d, which) -> {
                    // The field is read at tap time, so setCallback may come after construction;
                    // with none set, a tap only closes the dialog.
                    if (callback != null) {
                        callback.onCancel();
                    }
                })
                .setPositiveButton(confirmText, (d, which) -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                })
                .create();
    }

    /**
     * Returns this so the call can be chained with showDialog.
     */
    public ConfirmDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
