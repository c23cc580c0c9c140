/*
 * Lists every video in the device's MediaStore, newest first, as row view models. A tapped video
 * is routed by the first of four intent flags that is set: extract to mp3 here, or open the
 * compression, clip or crop screen; with no flag set it is simply played. Extraction shows a
 * progress dialog and, once converted, opens AuditionActivity on the result. A "backHome" message
 * on LiveDataBus closes the screen.
 */
package com.sytatec.formatconverter.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityVideoListBinding;
import com.sytatec.formatconverter.model.MusicInfo;
import com.sytatec.formatconverter.util.AudioConverter;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.view.LoadingDialog2;
import com.sytatec.formatconverter.viewmodel.ResourceVideoViewModel;
import com.sytatec.formatconverter.viewmodel.itemviewmodel.VideoListItemViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;

import java.util.Locale;

import io.microshow.rxffmpeg.AudioVideoUtils;

/**
 * The device's videos. The flag the home tile sends names the tool the chosen video goes to.
 */
@Route(path = "/shimu/VideoListActivity")
public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, ResourceVideoViewModel> {
    private boolean isExtract;
    private boolean isCompression;
    private boolean isClip;
    private boolean isCrop;
    private LoadingDialog2 loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_list;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initParam() {
        isExtract = getIntent().getBooleanExtra("isExtract", false);
        isCompression = getIntent().getBooleanExtra("isCompression", false);
        // The clip and crop flags are read from the keys "isCompression1" and "isCompression2", so
        // a caller must send those names.
        isClip = getIntent().getBooleanExtra("isCompression1", false);
        isCrop = getIntent().getBooleanExtra("isCompression2", false);
    }

    @Override
    public void initData() {
        // Flags are checked in a fixed order (extract, compression, clip, crop). If several are
        // true, the first one decides the title, and the same order picks the action on a tap.
        viewModel.titleName.set(isExtract ? "提取音频" : isCompression ? "视频压缩"
                : isClip ? "视频剪辑" : isCrop ? "视频裁剪" : "视频列表");
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MusicInfo info = new MusicInfo();
                // Columns 0 and 1 follow the projection order: path, then display name.
                info.setPath(cursor.getString(0));
                info.setName(cursor.getString(1));
                // Each row's postion is the list size before it is added, so rows are numbered 0,
                // 1, 2 in query order.
                info.setPostion(viewModel.videoList.size());
                viewModel.videoList.add(new VideoListItemViewModel(viewModel, info));
            }
            cursor.close();
        }
        viewModel.isEmpty.set(viewModel.videoList.isEmpty());
    }

    @Override
    public void initViewObservable() {
        viewModel.addLiveData.observe(this, path -> {
            if (isExtract) {
                extract(path);
            } else if (isCompression) {
                RouterUtil.navigate("/shimu/YaSuoActivity", "chosePath", path);
            } else if (isClip) {
                RouterUtil.navigate("/shimu/VideoClipActivity", "chosePath", path);
            } else if (isCrop) {
                // The duration in ms becomes whole seconds and then mm:ss; for example, 125000 ms
                // gives "02:05". Minutes are not capped at 59, so 3700 s gives "61:40". The size
                // is sent as width x height, such as "1920x1080".
                int seconds = (int) (AudioVideoUtils.getDuration(path) / 1000);
                RouterUtil.navigate("/shimu/VideoCropActivity", "chosePath", path,
                        "resolvingPower", AudioVideoUtils.getVideoWidth(path) + "x" + AudioVideoUtils.getVideoHeight(path),
                        "timeLong", String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            } else {
                RouterUtil.navigate("/shimu/NewVideoPlayActivity", "chosePath", path);
            }
        });
        // musicLiveData leads to extraction whatever flag was sent.
        viewModel.musicLiveData.observe(this, this::extract);
        LiveDataBus.get().with("backHome", String.class).observe(this, value -> finish());
    }

    /** The video's sound as mp3, then AuditionActivity on it. */
    private void extract(String path) {
        // The dialog is created on first use and reused for later extractions.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog2.create(this);
        }
        loadingDialog.show();
        AudioConverter.convert(path, "mp3", new LocalAudioActivity.ConvertSubscriber(null) {
            @Override
            public void onFinish() {
                loadingDialog.showMessage(null);
                // The result path is taken as the first entry of the subscriber's scannedPaths.
                RouterUtil.navigate("/shimu/AuditionActivity", "chosePath", scannedPaths.get(0));
            }

            @Override
            public void onProgress(int progress, long progressTime) {
                loadingDialog.updateProgress(progress, progressTime);
            }

            @Override
            public void onError(String message) {
                // An error keeps the dialog open with the message and opens no screen.
                loadingDialog.showMessage("出错了, " + message);
            }
        });
    }
}
