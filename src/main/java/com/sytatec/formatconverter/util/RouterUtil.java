/*
 * Builds an ARouter postcard for the path, attaches each value with the typed method its class
 * matches, then navigates.
 */
package com.sytatec.formatconverter.util;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a route with extras given as key, value pairs.
 */
public class RouterUtil {

    public static void navigate(String path, Object... keyValues) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Reads two items at a time; an odd trailing key is skipped, e.g. ("a", 1, "b") adds only
        // a.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = (String) keyValues[i];
            Object value = keyValues[i + 1];
            if (value instanceof String) {
                postcard.withString(key, (String) value);
            } else if (value instanceof Boolean) {
                postcard.withBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                postcard.withInt(key, (Integer) value);
            } else {
                // Other types, such as Long or a model object, go through withObject.
                postcard.withObject(key, value);
            }
        }
        postcard.navigation();
    }
}
