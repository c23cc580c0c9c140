/*
 * Darkens a colour by an amount from 0 to 255 and sets it as the status bar colour.
 */
package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Colours the status bar; alpha (0 to 255) darkens the colour. */
    public static void setColor(Activity activity, int color, int alpha) {
        // Example: alpha 51 gives scale 0.8, so a red of 200 becomes 160. Alpha 0 keeps the
        // colour, 255 gives black, and the result is always opaque.
        float scale = 1 - alpha / 255f;
        int darkened = Color.argb(255, (int) (Color.red(color) * scale), (int) (Color.green(color) * scale), (int) (Color.blue(color) * scale));
        // Without this flag the window does not draw the colour set below.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(darkened);
    }
}
