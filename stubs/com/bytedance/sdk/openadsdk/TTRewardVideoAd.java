/*
 * Stand-in for the ad SDK's reward video (plain, no ad network): showing it plays nothing and at
 * once reports it shown, complete, rewarded with the slot's reward, and closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener interactionListener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The stand-in ad offers no app, so nothing is downloaded or reported. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        if (interactionListener != null) {
            interactionListener.onAdShow();
            interactionListener.onVideoComplete();
            interactionListener.onRewardVerify(true, adSlot.getRewardAmount(), adSlot.getRewardName());
            interactionListener.onAdClose();
        }
    }

    public interface RewardAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
