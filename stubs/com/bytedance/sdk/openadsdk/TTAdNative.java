/*
 * Stand-in for the ad SDK's ad loader (plain, no ad network): a reward video request is always
 * answered, later on the main thread, with a loaded and cached TTRewardVideoAd for the slot.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;

public class TTAdNative {
    private final Handler mainHandler;

    TTAdNative(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                listener.onRewardVideoCached();
            }
        });
    }

    public interface RewardVideoAdListener {

        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }
}
