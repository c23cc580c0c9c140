/*
 * Compresses one chosen video and saves it as a new MP4. initData reads the source path from the
 * "chosePath" intent extra, records the video's size and derives a bitrate from it. Each value
 * posted to the view model's startLiveData opens a name dialog. Its confirm builds outputPath and
 * passes through a membership check into compressVideo. Compression runs on a new thread and
 * reports progress on the "time" bus channel; on success the screen notifies other screens, asks
 * the media scanner to index the file, opens the player and finishes. initData must run before any
 * confirm, because compressVideo reads the size and bitrate fields that initData sets.
 */
package com.sytatec.formatconverter.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.iceteck.silicompressorr.SiliCompressor;
import com.iceteck.silicompressorr.videocompression.CompressProgressListener;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityFeatures2Binding;
import com.sytatec.formatconverter.event.ExportEvent;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.view.CompressDialog;
import com.sytatec.formatconverter.view.FileChooserDialog;
import com.sytatec.formatconverter.view.LoadingDialog;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.dialog.ConfirmDialog;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.microshow.rxffmpeg.AudioVideoUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/shimu/YaSuoActivity")
public class YaSuoActivity extends BaseActivity<ActivityFeatures2Binding, VideoUpdateViewModel> {

    /**
     * Scaled output size, 80% of the source truncated to int: for example 1920x1080 becomes
     * 1536x864.
     */
    private int targetWidth;
    private int targetHeight;
    /**
     * Source video path, read once in initData and used as the input of every compression; it is
     * null when the intent has no such extra.
     */
    String chosenPath;
    private String fileName, fileBaseName;
    /**
     * Appended unchanged, in upper case, to the name the user types when outputPath is built.
     */
    private String outputExtension = ".MP4";
    private String defaultSaveDir = PathConfig.OUTPUT_DIR;
    private FileChooserDialog sourcePathDialog, savePathDialog;
    /**
     * Set on each dialog confirm, then read back by the success handler for the bus message, the
     * scan URI and the player route.
     */
    private String outputPath = "";
    /**
     * Created on the first refusal of a non-member and reused for later refusals.
     */
    private ConfirmDialog vipDialog;
    private LoadingDialog loadingDialog;

    /**
     * These four fields stay 0 when the intent carries no path, because initData then skips the
     * probe; compressVideo still passes them to the compressor.
     */
    private int sourceWidth;// 原视频宽
    private int sourceHeight;// 原视频高
    private long pixelCount;// 像素数
    private long bitrate;// 码率

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_features2;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        loadingDialog = new LoadingDialog(this);

        // The same "chosePath" key carries outputPath into the player route after a successful
        // compression.
        chosenPath = getIntent().getStringExtra("chosePath");

        // TextUtils.isEmpty already returns true for both null and "", so this test passes only
        // for a non-empty path; otherwise every field set below keeps its default and fileBaseName
        // stays null.
        if (!"".equals(chosenPath) && !TextUtils.isEmpty(chosenPath) && chosenPath != null) {

            targetWidth = AudioVideoUtils.getVideoWidth(chosenPath);
            targetHeight = AudioVideoUtils.getVideoHeight(chosenPath);

            // compressVideo hands this unscaled size, not the scaled one, to the compressor.
            sourceWidth = targetWidth;
            sourceHeight = targetHeight;

            Log.e("aaa", "压缩前宽高..." + targetWidth + "..." + targetHeight);

            //压缩率0.8
            targetWidth = (int) (targetWidth * 0.8);
            targetHeight = (int) (targetHeight * 0.8);

            // The bitrate is half the pixel count: 1920x1080 gives 2,073,600 pixels and a bitrate
            // of 1,036,800.
            pixelCount = sourceWidth * sourceHeight;
            bitrate = (long) (pixelCount * 0.5);

            binding.sourcePathText.setText(chosenPath);

            File file = new File(chosenPath);
            if (file != null) {
                fileName = file.getName();
            }

            Log.e("aaa", "name..." + fileName);

            // The base name ends at the first dot: "clip.mp4" gives "clip", and "a.b.mp4" gives
            // "a", and a name with no dot is kept whole. It prefills the compress dialog.
            fileBaseName = fileName.contains(".") ? fileName.substring(0, fileName.indexOf(".")) : fileName;

        }

        // Shown even when no source path was given, because the save directory does not depend on
        // it.
        binding.savePathText.setText(defaultSaveDir);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both chooser dialogs are built on the first tap and reused, so each one is constructed
        // only once, with the path that was current at that tap.
        binding.sourcePathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sourcePathDialog == null) {
                    sourcePathDialog = new FileChooserDialog(YaSuoActivity.this, chosenPath, "源文件路径")
                            .setListener(new FileChooserDialog.FileChooserListener() {

                            });
                }
                sourcePathDialog.showDialog();
            }
        });

        binding.savePathView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (savePathDialog == null) {
                    savePathDialog = new FileChooserDialog(YaSuoActivity.this, defaultSaveDir, "文件保存路径")
                            .setListener(new FileChooserDialog.FileChooserListener() {

                            });
                }
                savePathDialog.showDialog();
            }
        });

        // Every value posted to startLiveData opens a new CompressDialog; the value is cast to
        // VideoUpdateViewModel, so a value of any other non-null type would throw
        // ClassCastException.
        viewModel.startLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                showCompressDialog((VideoUpdateViewModel) value);
            }

            public void showCompressDialog(@Nullable VideoUpdateViewModel resultModel) {

                // Prefilled with the base name from initData, which is null when no source path
                // was given.
                CompressDialog compressDialog = new CompressDialog(YaSuoActivity.this, fileBaseName, 0);
                compressDialog.setListener(new CompressDialog.CompressDialogListener() {
                    @Override
                    public void onConfirm(String fileName) {

                        // The directory, the typed name and the extension are joined as they are,
                        // with no separator added: a directory ending in a slash plus "clip" gives
                        // ".../clip.MP4".
                        outputPath = defaultSaveDir + fileName + outputExtension;

                        // outputPath is set before this call because both compressVideo and the
                        // success handler read it.
                        checkVipAndCompress(fileName);

                        Log.e("aaa", "压缩前宽后..." + targetWidth + "..." + targetHeight);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog();

            }
        });

    }

    /**
     * An empty or null name only shows a toast. Otherwise users whom the SpUtil flag marks as
     * members compress at once. Other users wait for an asynchronous user-info lookup: level 4
     * compresses, and any other level gets the membership dialog instead. The path built from
     * fileName is already stored in outputPath.
     */
    private void checkVipAndCompress(String fileName) {

        if (!"".equals(fileName) && !TextUtils.isEmpty(fileName) && fileName != null) {

            Log.e("aaa", "是否vip..." + SpUtil.isVip());

            if (!SpUtil.isVip()) {//不是vip
                UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                    @Override
                    public void getUserInfo(UserModel.DataBean userInfo) {
                        int userLevel = userInfo.getUserLevel();
                        Log.e("aaa", "等级：" + userLevel);
                        if (userLevel == 4) {

                            compressVideo(chosenPath, outputPath);


                        } else {
                            if (vipDialog == null) {
                                // Confirm routes to VipActivity and cancel only closes the dialog;
                                // neither choice starts a compression.
                                vipDialog = new ConfirmDialog(YaSuoActivity.this, "您的免费使用次数已用完,您可以成为高级用户无限次使用", "观看视频", "取消", "会员订阅")
                                        .setCallback(new ConfirmDialog.ConfirmCallback() {
                                    @Override
                                    public void onConfirm() {
                                        RouterUtil.navigate("/shimu/VipActivity");
                                        vipDialog.dismissDialog();
                                    }

                                    @Override
                                    public void onCancel() {
                                        vipDialog.dismissDialog();
                                    }
                                });
                            }
                            vipDialog.showDialog();
                        }

                    }
                });
            } else {//是VIP
                compressVideo(chosenPath, outputPath);

            }

        } else {
            ToastUtil.show("请输入文件名称");
        }

    }

    /**
     * The parameters shadow the fields of the same names. The loading dialog opens before the work
     * starts and closes on success or on error.
     */
    private void compressVideo(String chosenPath, String outputPath) {

        loadingDialog.show();

        // subscribe runs on a new thread for each call, as set by subscribeOn below. All Observer
        // callbacks come back on the main thread, where the dialog, toast and navigation calls
        // run.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {

                    Log.e("aaa", "压缩...1");

                    // Blocks this worker thread until the compressor returns. It passes the source
                    // size and the derived bitrate, narrowed to int.
                    String compressPath = SiliCompressor.with(YaSuoActivity.this).compressVideo(chosenPath, outputPath, sourceWidth, sourceHeight, (int) bitrate, new CompressProgressListener() {
                        @Override
                        public void onProgress(float percent) {

                            Log.e("aaa", "..." + percent);

                            // The percent is truncated and zero is skipped, so 42.7 posts "42%".
                            // postValue is used because this callback runs off the main thread.
                            if (percent > 0) {
                                LiveDataBus.get().with("time", String.class).postValue((int) (percent) + "%");
                            }
                        }
                    });
                    Log.e("aaa", "压缩...5");

                    // The returned path is forwarded here, but the success handler works from the
                    // outputPath field.
                    emitter.onNext(compressPath);
                } catch (Exception e) {
                    // A failure goes to onError, which closes the loading dialog and shows a
                    // toast.
                    emitter.onError(e);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.e("aaa", "压缩...7");
                    }

                    @Override
                    public void onNext(String result) {
                        onSuccess(result);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("aaa", "压缩...10");

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("aaa", "压缩...9..." + e.toString());

                        loadingDialog.dismiss();
                        ToastUtil.show("压缩失败了,请稍后在重试");

                    }

                    public void onSuccess(String result) {
                        Log.e("aaa", "压缩...8");

                        // Three notifications go out: "backHome" and "updateMineFile" (carrying
                        // the saved path) on LiveDataBus, then an ExportEvent of type 0 on the
                        // default EventBus.
                        LiveDataBus.get().with("backHome", String.class).postValue("backHome");
                        LiveDataBus.get().with("updateMineFile", String.class).postValue(YaSuoActivity.this.outputPath);

                        ExportEvent dataEvent = new ExportEvent();
                        dataEvent.setType(0);
                        EventBus.getDefault().post(dataEvent);

                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.parse("file://" + YaSuoActivity.this.outputPath);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);

                        // The player receives the saved path under "chosePath", the same key this
                        // screen reads in initData; this screen then closes its dialog and
                        // finishes.
                        RouterUtil.navigate("/shimu/NewVideoPlayActivity", "chosePath", YaSuoActivity.this.outputPath);
                        loadingDialog.dismiss();
                        finish();

                    }

                });
    }

    /**
     * All three ad flags are false on this screen, and the two stimulate callbacks below do
     * nothing.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

}
