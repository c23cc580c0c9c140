/*
 * Stand-in for the ad SDK's entry point (plain, no ad network): the Application makes its
 * TTAdNative here.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public static TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
