/*
 * Clears the fullscreen window flag so the status bar shows again on this activity's window.
 */
package com.zalrotia.adcommon.util;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtil {

    public static void exitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
