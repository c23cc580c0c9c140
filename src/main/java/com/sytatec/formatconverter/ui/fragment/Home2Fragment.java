/*
 * Builds the home screen. It shows a banner that rotates three bundled images, tiles that route to
 * the video list or to the local audio screen, and a tile that offers a rewarded video ad for
 * extra uses. The ad flow runs from the tile tap to a confirm dialog, then showRewardAd, then an
 * asynchronous load, and the ad is shown from the load callback. A verified reward adds one to the
 * use count stored under AppConstants.USE_TIMES_KEY, and onStimulateSuccessDissmissCall changes
 * that same count according to membership. The rewardVideoAd field holds the last loaded ad until
 * that ad is closed.
 */
package com.sytatec.formatconverter.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.app.AdApplcation;
import com.sytatec.formatconverter.databinding.FragmentHome2Binding;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;
import com.sytatec.formatconverter.viewmodel.MianViewModel;
import com.zalrotia.adcommon.config.AppConstants;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.dialog.ConfirmDialog;
import com.zalrotia.adcommon.util.LogUtil;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class Home2Fragment extends BaseFragment<FragmentHome2Binding, MianViewModel> {

    /**
     * Filled in initData; the banner library hands each element to BannerImageLoader.displayImage
     * as its path argument.
     */
    private List<Drawable> bannerDrawables;
    private ConfirmDialog rewardDialog;
    /**
     * Set in the load callback and cleared when the ad closes; showRewardAd reads it to show an ad
     * that is still held.
     */
    private TTRewardVideoAd rewardVideoAd;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return R.layout.fragment_home2;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initParam() {
        super.initParam();
        setVisibleState(true);
    }

    /**
     * Members (viewModel.isVip) get 2 added to the stored count, so 3 becomes 5, and a missing key
     * is read as 0 and becomes 2. Everyone else has the count overwritten with FREE_USE_TIMES
     * rather than added to.
     */
    @Override
    public void onStimulateSuccessDissmissCall() {
        if (viewModel.isVip.get()) {//会员 使用次数加2
            int supperInittimes = (Integer) SpUtil.get(AppConstants.USE_TIMES_KEY, 0);
            int allTimes = supperInittimes + 2;
            SpUtil.put(AppConstants.USE_TIMES_KEY, allTimes);
        } else {
            //普通人有免费次数
            SpUtil.put(AppConstants.USE_TIMES_KEY, AppConstants.FREE_USE_TIMES);
        }
    }

    public static Home2Fragment newInstance() {
        return new Home2Fragment();
    }

    @Override
    public void initData() {
        super.initData();
        // A new list is built on each initData call, holding the three banner drawables in display
        // order.
        bannerDrawables = new ArrayList<>();
        bannerDrawables.add(getResources().getDrawable(R.drawable.banner_01));
        bannerDrawables.add(getResources().getDrawable(R.drawable.banner_02));
        bannerDrawables.add(getResources().getDrawable(R.drawable.banner_03));

        // setDelayTime is in milliseconds, so each image stays for six seconds before the banner
        // moves on.
        binding.banner.setImageLoader(new BannerImageLoader())
                .setImages(bannerDrawables)
                .setBannerStyle(1)
                .setDelayTime(6000)
                .start();

        // Each tap builds a new ConfirmDialog and replaces the field; only confirm goes on to
        // showRewardAd, and cancel does nothing.
        binding.rewardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rewardDialog = new ConfirmDialog(getContext(), "您可以观看一个视频来获取更多的使用次数").setCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        Log.e("aaa", "StimulateAdLayout...ad...1");
                        showRewardAd();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                rewardDialog.showDialog();


            }
        });

        // This tile passes no flag, unlike the tool tiles below it.
        binding.videoListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity");
            }
        });

        binding.extractView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isExtract", true);
            }
        });

        binding.compressionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression", true);
            }
        });

        binding.compression4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression4", true);
            }
        });

        binding.picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tile alone passes two flags, "isPic" and "isCompression5", both set to
                // true.
                RouterUtil.navigate("/shimu/VideoListActivity", "isPic", true, "isCompression5", true);
            }
        });

        binding.compression7View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression7", true);

            }
        });

        binding.compression1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression1", true);
            }
        });

        binding.compression2View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression2", true);
            }
        });

        binding.compression8View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression8", true);
            }
        });

        binding.compression9View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression9", true);
            }
        });

        binding.compression10View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtil.navigate("/shimu/VideoListActivity", "isCompression10", true);
            }
        });

        // The audio tools open LocalAudioActivity with an EntryPoint under "fromPath". The video
        // tiles open VideoListActivity with one boolean flag naming the chosen tool.
        binding.cutAudioView.setOnClickListener(v -> {
            RouterUtil.navigate("/shimu/LocalAudioActivity",
                    "fromPath", LocalAudioActivity.EntryPoint.FROM_CUT_AUDIO);
        });

        binding.mergeAudioView.setOnClickListener(v -> {
            RouterUtil.navigate("/shimu/LocalAudioActivity",
                    "fromPath", LocalAudioActivity.EntryPoint.FROM_MERGE_AUDIO);
        });


    }


    /**
     * displayImage casts its path argument to Drawable, so setImages must be given Drawables, as
     * initData does. FIT_XY stretches each image to fill the view without keeping its aspect
     * ratio.
     */
    class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable((Drawable) path);
        }

        @Override
        public ImageView createImageView(Context context) {
            // Each banner page is a RoundedImageView with a corner radius of 16, so the images
            // show rounded corners.
            RoundedImageView roundedImageView = new RoundedImageView(context);
            roundedImageView.setCornerRadius(16);
            return roundedImageView;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        Log.e("aaa", "StimulateAdLayout...ad...000");

    }

    @Override
    protected void onVisibilityChanged(boolean hidden) {
        super.onVisibilityChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loading is asynchronous: loadRewardVideoAd returns at once, and the ad shows from
     * onRewardVideoAdLoad. The slot asks for a reward amount of 3 under the given reward name,
     * allows deep links, and sends fixed user and extra strings.
     */
    private void showRewardAd() {

        Log.e("aaa", "StimulateAdLayout...ad...2");

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstants.REWARD_VIDEO_CODE_ID)
                .setSupportDeepLink(true)
                .setRewardName("奖励次数领取成功")
                .setRewardAmount(3)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();
        // The static AdApplcation.mTTAdNative must be non-null when the tap happens, or this call
        // throws.
        AdApplcation.mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtil.debug("aaa", "Callback --> onError: " + code + ", " + message);

            }

            @Override
            public void onRewardVideoCached() {
                LogUtil.debug("aaa", "Callback --> onRewardVideoCached");

            }

            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd ad) {
                LogUtil.debug("aaa", "Callback --> onRewardVideoAdLoad");

                // Shown at the end of this callback, once it has loaded; closing it clears the
                // field, so no later tap shows it again.
                rewardVideoAd = ad;
                // The listeners are attached before the show call at the end of this callback, so
                // they are in place for that show's events.
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd bar click");

                    }

                    @Override
                    public void onAdClose() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd close");
                        rewardVideoAd = null;

                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName;
                        LogUtil.debug("aaa", "Callback --> " + logString);
                        if (rewardVerify) {
                            // A missing key reads as FREE_INIT_COUNT, so a new user's first verified reward stores 4.
                            int supperInittimes = (Integer) SpUtil.get(AppConstants.USE_TIMES_KEY, AppConstants.FREE_INIT_COUNT);
                            int allTimes = supperInittimes + 1;
                            SpUtil.put(AppConstants.USE_TIMES_KEY, allTimes);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtil.debug("aaa", "Callback --> rewardVideoAd has onSkippedVideo");
                    }
                });
                // Download events of app-install ads are only logged.
                rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.debug("aaa", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.debug("aaa", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        LogUtil.debug("aaa", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        LogUtil.debug("aaa", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        LogUtil.debug("aaa", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
                // Shown through the parameter, which is the same object just stored in
                // rewardVideoAd.
                ad.showRewardVideoAd(getActivity());
            }
        });
        // shows an ad loaded by an earlier call and not closed yet, if any
        if (rewardVideoAd != null) {
            // When an earlier ad is still held, it gets a show call here, and the newly loaded ad
            // gets another one in its load callback if that load succeeds.
            Log.e("aaa", "StimulateAdLayout...ad...444");

            rewardVideoAd.showRewardVideoAd(getActivity());
        }
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    /**
     * Of the three ad flags only this one is true here; onStimulateSuccessCall below answers it
     * with a toast.
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {
        ToastUtil.show("使用奖励领取成功");

    }

}
