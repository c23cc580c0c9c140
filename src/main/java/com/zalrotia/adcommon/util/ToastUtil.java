/*
 * Shows short toasts from anywhere through the application context saved by init, which must run
 * before the first show.
 */
package com.zalrotia.adcommon.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context context;

    public static void init(Context context) {
        ToastUtil.context = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
