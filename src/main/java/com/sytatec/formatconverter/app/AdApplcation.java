/*
 * At process start, initialises the router and the preference and toast helpers with the
 * application context, then creates the ad loader kept in the static mTTAdNative for screens to
 * use.
 */
package com.sytatec.formatconverter.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

public class AdApplcation extends Application {
    /** Where the home screen loads its reward video from. */
    public static TTAdNative mTTAdNative;

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        SpUtil.init(this);
        ToastUtil.init(this);
        mTTAdNative = TTAdSdk.createAdNative(this);
    }
}
