package com.zalrotia.adcommon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zalrotia.adcommon.app.AppConfig;
import com.zalrotia.adcommon.config.AppConstants;

/**
 * The app's stored settings: login, member flag, free uses and the screens' own flags.
 */
public class SpUtil {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("adcommon", Context.MODE_PRIVATE);
    }

    /** Reads key as the type of defaultValue (String, Integer, Boolean, Long or Float). */
    public static Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Logged in once the server's session cookie is stored. */
    public static boolean isLogin() {
        return !TextUtils.isEmpty((String) get(AppConfig.cooike, ""));
    }

    public static boolean isVip() {
        return (Boolean) get(AppConfig.vip, false);
    }

    public static int getFreeCount() {
        return (Integer) get(AppConstants.USE_TIMES_KEY, AppConstants.FREE_INIT_COUNT);
    }

    public static void setFreeCount(int count) {
        put(AppConstants.USE_TIMES_KEY, count);
    }

    /** After a finished job: a non-member with a use left spends one; the count never goes below 0. */
    public static void spendFreeUse() {
        if (!isVip() && getFreeCount() > 0) {
            setFreeCount(getFreeCount() - 1);
        }
    }
}
