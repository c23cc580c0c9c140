/*
 * Plays a chosen video under a draggable CutView rectangle, then turns that rectangle into an
 * FFmpeg crop filter, runs it through RxFFmpeg and opens the result. initData reads the intent
 * extras: the path, a "WxH" resolution and an "mm:ss" duration. It builds the player and posts
 * message 100 to the handler. The handler sizes the container to the video's aspect ratio, adds
 * the player and CutView, starts playback and starts the worker thread, which polls the position
 * every 500 ms while playing is true. The next button checks the user's login and membership
 * before asking for a name and calling startCrop. CropSubscriber reports the job's outcome back
 * through a weak reference.
 */
package com.sytatec.formatconverter.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.ActivityVideoCropBinding;
import com.sytatec.formatconverter.event.ExportEvent;
import com.sytatec.formatconverter.util.FileUriUtil;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.RouterUtil;
import com.sytatec.formatconverter.view.CompressDialog;
import com.sytatec.formatconverter.view.CutView;
import com.sytatec.formatconverter.view.LoadingDialog;
import com.sytatec.formatconverter.view.StandardVideoController;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.dialog.ConfirmDialog;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.LogUtil;
import com.zalrotia.adcommon.util.ActivityUtil;
import com.zalrotia.adcommon.util.ToastUtil;
import com.zalrotia.adcommon.util.SpUtil;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

@Route(path = "/shimu/VideoCropActivity")
public class VideoCropActivity extends BaseActivity<ActivityVideoCropBinding, VideoUpdateViewModel> implements Runnable {
    /**
     * Built on first need and then reused, so repeated taps by a user without membership show the
     * same dialog.
     */
    private ConfirmDialog vipDialog;
    /**
     * Filled by ARouter injection, then read again from the same extra in initData.
     */
    @Autowired
    String videoPath;

    /**
     * Duration read from the player right after start; the seek bar uses totalTime instead.
     */
    private long playerDuration;
    private String durationText;
    private IjkVideoView player;
    /**
     * screenWidth is the display width in pixels; screenHeight is the fixed 300dp playback area
     * height, not the display height.
     */
    private int screenWidth, screenHeight;
    private RelativeLayout videoContainer;
    private CutView cutView;
    /**
     * Parsed from the "resolvingPower" extra; they stay 0 when that extra is absent or not in
     * "WxH" form.
     */
    private int videoWidth;
    private int videoHeight;
    private String sourcePath;
    private String outputDir = PathConfig.OUTPUT_DIR;
    private String outputPath;
    private LoadingDialog progressDialog;
    private String fileName;
    private String baseName;
    /**
     * Set by the progress poller when the position reads 0, so the play button restarts through
     * retry instead of resume.
     */
    private boolean needRetry = false;
    /**
     * Total length in milliseconds, taken from the "timeLong" extra; it is the seek bar's maximum,
     * so seek bar progress is in milliseconds too.
     */
    private long totalTime;
    private String resolution;
    private ImageView playIcon;
    private TextView timeText;
    private SeekBar seekBar;
    /**
     * Volatile because it is written on the main thread (handler, onDestroy) and read by the
     * worker loop on another thread.
     */
    private volatile boolean playing;
    /**
     * Kept so onDestroy can dispose a crop job that is still running; each startCrop replaces it.
     */
    private VideoCropActivity.CropSubscriber cropSubscriber;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_crop;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        // Injection fills videoPath, but the next line reads the same extra again, so both paths
        // end in the same value.
        ARouter.getInstance().inject(this);
        progressDialog = new LoadingDialog(this);
        videoPath = getIntent().getStringExtra("chosePath");
        resolution = getIntent().getStringExtra("resolvingPower");
        durationText = getIntent().getStringExtra("timeLong");
        sourcePath = videoPath;
        // The "chosePath" extra must be present: a null path makes the File constructor throw.
        fileName = new File(sourcePath).getName();
        Log.e("aaa", "name..." + fileName);
        // Keeps the name up to the first dot, so "clip.part.mp4" gives "clip"; a name with no dot
        // is kept whole.
        baseName = fileName.contains(".") ? fileName.substring(0, fileName.indexOf(".")) : fileName;
        // Example: "1920x1080" splits into "1920" and "1080", giving videoWidth 1920 and
        // videoHeight 1080; non-numeric parts are caught and leave the previous values.
        if (resolution != null && resolution.contains("x")) {
            String[] sizeParts = resolution.split("x");
            try {
                videoWidth = Integer.parseInt(sizeParts[0]);
                videoHeight = Integer.parseInt(sizeParts[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Only the first two fields are read as minutes and seconds. Example: "02:05" gives (2 *
        // 60 + 5) * 1000 = 125000 ms.
        if (durationText != null && durationText.contains(":")) {

            String[] timeParts = durationText.split(":");
            try {
                int minuteValue = Integer.parseInt(timeParts[0]);
                int secondValue = Integer.parseInt(timeParts[1]);
                // The sum is computed in int before it is widened to long.
                totalTime = Long.valueOf((minuteValue * 60 + secondValue) * 1000);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        binding.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        playIcon = findViewById(R.id.start_iv);
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icons are swapped in meaning: stop_icon6 is shown while paused, start_icon6
                // while playing.
                if (player.isPlaying()) {
                    playIcon.setImageResource(R.drawable.stop_icon6);
                    player.pause();
                } else {
                    // After playback has reached position 0 (ended or reset), resume alone would
                    // not restart it, so retry is used.
                    if (needRetry) {
                        player.retry();
                    } else {
                        player.resume();
                    }
                    playIcon.setImageResource(R.drawable.start_icon6);
                }
            }
        });

        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The progress is already in milliseconds because the maximum is totalTime, so it
                // goes straight to seekTo.
                if (player != null) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
        timeText = findViewById(R.id.time_tv);
        videoContainer = findViewById(R.id.video_view);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕宽度
        screenWidth = dm.widthPixels;
        //播放区域高度
        screenHeight = (int) getResources().getDimension(R.dimen.dp_300);
        //创建VideoView
        StandardVideoController controller = new StandardVideoController(this);
        // The player is created once here; the handler attaches it to the layout later.
        if (player == null) {
            player = new IjkVideoView(this);
            String url = FileUriUtil.getPlayUrl(sourcePath);
            player.setUrl(url);
            player.setTitle(new File(sourcePath).getName());
            PlayerConfig playerConfig = new PlayerConfig.Builder()
                    .usingSurfaceView()
                    .build();
            player.setPlayerConfig(playerConfig);
            player.setVideoController(controller);
        }
        // Layout and playback are deferred by 100 ms to the handler, which retries in 100 ms steps
        // until the player exists.
        Message message = handler.obtainMessage();
        message.what = 100;
        handler.sendMessageDelayed(message, 100);

    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (player != null) {
                int areaWidth = screenWidth;
                int areaHeight = screenHeight;
                //比较播放区域与视频的宽高比
                boolean videoWider = (areaWidth * 1.0f / areaHeight) < (videoWidth * 1.0f / videoHeight);
                int width, height, marginLeft, marginTop;
                if (videoWider) {
                    marginLeft = 0;
                    width = areaWidth;
                    height = (int) (videoHeight * 1.0f / videoWidth * areaWidth);
                    marginTop = (screenHeight - height) / 2;
                } else {
                    // Taller case. Example: a 1080x1920 video in a 1080x900 area gives width 1080
                    // / 1920 * 900 = 506, height 900, marginLeft (1080 - 506) / 2 = 287.
                    width = (int) (videoWidth * 1.0f / videoHeight * areaHeight);
                    height = areaHeight;
                    marginLeft = (screenWidth - width) / 2;
                    marginTop = 0;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                // Makes top margin + height + bottom margin equal to the 300dp area. Example: 900
                // - 146 - 607 = 147.
                layoutParams.bottomMargin = screenHeight - marginTop - height;
                videoContainer.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The player and CutView share the same full-size params, so the cut rectangle's
                // coordinates map onto the video frame exactly.
                videoContainer.addView(player, params);

                cutView = new CutView(VideoCropActivity.this);
                // Added after the player, so CutView is drawn on top and receives touches first.
                videoContainer.addView(cutView, params);
                // If start throws, the user sees a toast and the screen closes. The lines below
                // still run before finish takes effect.
                try {
                    player.start();
                    playIcon.setImageResource(R.drawable.start_icon6);
                    playing = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("播放错误");
                    finish();
                }
                playerDuration = player.getDuration();
                seekBar.setMax((int) totalTime);
                seekBar.setProgress(0);
                timeText.setText("00:00" + "/" + durationText);
                // The worker is started only once, even if the handler runs again.
                if (worker == null) {
                    worker = new Thread(VideoCropActivity.this);
                    worker.start();
                }
            } else {
                Message message = handler.obtainMessage();
                message.what = 100;
                handler.sendMessageDelayed(message, 100);
            }
        }
    };

    private Thread worker;

    @Override
    public void run() {
        try {
            while (playing) {
                final long position;
                if (player != null) {
                    position = player.getCurrentPosition();
                    timeText.post(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) position);
                            timeText.setText(PathConfig.formatTime(position) + "/" + durationText);
                            if (position == 0) {
                                playIcon.setImageResource(R.drawable.stop_icon6);
                                needRetry = true;
                            } else {
                                if (player.isPlaying()) {
                                    playIcon.setImageResource(R.drawable.start_icon6);
                                } else {
                                    playIcon.setImageResource(R.drawable.stop_icon6);
                                }
                                needRetry = false;
                            }
                        }
                    });
                }
                // The loop exits at most one sleep after onDestroy clears playing; an interrupt
                // also ends it.
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.resume();
        playIcon.setImageResource(R.drawable.start_icon6);
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pause();
        playIcon.setImageResource(R.drawable.stop_icon6);
    }

    @Override
    public void onDestroy() {
        // Clearing playing stops the poller. Disposing the subscriber stops callbacks into this
        // activity, so no finish code runs after destruction.
        super.onDestroy();
        // 结束进度刷新线程
        playing = false;
        player.release();
        if(cropSubscriber != null){
            cropSubscriber.dispose();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cut rectangle is left, top, right, bottom in CutView pixels. It is turned
                // into fractions of the view and then into video pixels. Example: a 1000x500 view,
                // a cut of 100,50,600,300 and a 1920x1080 video give crop 960:540:192:108. The int
                // casts truncate, and the size is rounded down to even numbers, as the encoder needs.
                float[] cutArr = cutView.getCutArr();

                float left = cutArr[0];
                float top = cutArr[1];
                float right = cutArr[2];
                float bottom = cutArr[3];
                int width = cutView.getRectWidth();
                int height = cutView.getRectHeight();

                float scaleX = left / width;
                float scaleY = top / height;
                final int w = (int) (videoWidth * (right / width - scaleX)) / 2 * 2;
                final int h = (int) (videoHeight * (bottom / height - scaleY)) / 2 * 2;
                final int x = (int) (videoWidth * scaleX);
                final int y = (int) (videoHeight * scaleY);
                Log.e("aaa", playerDuration + "..");
                Log.e("aaa", player.getCurrentPosition() + "..");

                // Access order: a logged-out user goes to the login screen. A member, or a user
                // with free uses left, gets the name dialog at once. Anyone else is decided by the
                // user level in the UserUtil callback.
                if (SpUtil.isLogin()) {
                    Log.e("aaa", "是否vip..." + SpUtil.isVip() + "");
                    if (SpUtil.isVip() || SpUtil.getFreeCount() > 0) {
                        CompressDialog dialog = new CompressDialog(VideoCropActivity.this, baseName, 0);
                        dialog.setListener(new CompressDialog.CompressDialogListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(String name) {
                                try {
                                    // outputDir is joined without a separator, so OUTPUT_DIR must
                                    // end with one.
                                    outputPath = outputDir + name + ".mp4";
                                    Log.e("aaa", "输出文件2：" + outputPath);
                                    // Produces FFmpeg crop syntax width:height:x:y, for example
                                    // "960:540:192:108".
                                    String crop = w + ":" + h + ":" + x + ":" + y;
                                    String[] commands = buildCropCommand(crop);
                                    startCrop(commands);
                                } catch (Exception e) {
                                    ToastUtil.show("转换失败");
                                }
                            }
                        }).showDialog();
                    } else {
                        // The fetched user info decides whether a user without local membership or
                        // free uses may still crop.
                        UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                            @Override
                            public void getUserInfo(UserModel.DataBean userInfo) {
                                int userLevel = userInfo.getUserLevel();
                                Log.e("aaa", "等级：" + userLevel);
                                // Level 4 is let through the same way as a member.
                                if (userLevel == 4) {
                                    CompressDialog dialog = new CompressDialog(VideoCropActivity.this, baseName, 0);
                                    dialog.setListener(new CompressDialog.CompressDialogListener() {
                                        @Override
                                        public void onCancel() {

                                        }

                                        @Override
                                        public void onConfirm(String name) {
                                            try {
                                                outputPath = outputDir + name + ".mp4";
                                                Log.e("aaa", "输出文件1：" + outputPath);
                                                String crop = w + ":" + h + ":" + x + ":" + y;
                                                String[] commands = buildCropCommand(crop);
                                                startCrop(commands);
                                            } catch (Exception e) {
                                                ToastUtil.show("转换失败");
                                            }
                                        }
                                    }).showDialog();
                                } else {
                                    // Confirming leads to the membership screen; both buttons only
                                    // dismiss the dialog otherwise.
                                    if (vipDialog == null) {
                                        vipDialog = new ConfirmDialog(VideoCropActivity.this, "您的免费使用次数已用完,您可以成为高级用户无限次使用", "取消", "成为会员", "会员订阅")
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
                    }
                } else {
                    RouterUtil.navigate("/shimu/LoginActivity");
                }

            }
        });
    }

    /**
     * 构建裁剪命令行
     */
    private String[] buildCropCommand(String crop) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(sourcePath);
        cmdList.append("-strict");
        cmdList.append("-2");
        cmdList.append("-vf");
        cmdList.append("crop=" + crop);
        cmdList.append(outputPath);
        return cmdList.build();
    }

    private void startCrop(String[] commands) {
        Log.e("aaa", "...1");
        // The loading dialog stays up until one of the subscriber callbacks dismisses it.
        progressDialog.show();

        // A new subscriber is made for every job and stored so onDestroy can dispose it.
        cropSubscriber = new CropSubscriber(VideoCropActivity.this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands).subscribe(cropSubscriber);
    }

    /**
     * Static, holding the activity only weakly, so a long FFmpeg run does not keep a closed screen
     * in memory.
     */
    public static class CropSubscriber extends RxFFmpegSubscriber {

        private WeakReference<VideoCropActivity> activityRef;

        public CropSubscriber(VideoCropActivity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {

            Log.e("aaa", "...2");
            VideoCropActivity activity = activityRef.get();

            // A free use is spent on every finish, whatever the user's membership, and before the
            // activity check, so it counts even if the screen is gone.
            SpUtil.spendFreeUse();

            if (activity != null){

                activity.progressDialog.dismiss();
                // The player is released before the result screen opens; onDestroy releases it too.
                activity.player.release();
                LiveDataBus.get().with("backHome", String.class)
                        .postValue("backHome");
                LiveDataBus.get().with("updateMineFile", String.class)
                        .postValue(activity.outputPath);
                ExportEvent event = new ExportEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                // 通知系统刷新文件，以使能够在文件管理中显示
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + activity.outputPath)));
                // 跳转到播放界面播放
                RouterUtil.navigate("/shimu/NewVideoPlayActivity", "chosePath", activity.outputPath);
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoCropActivity activity = activityRef.get();
            if (activity != null) {
                if(progress > 0){
                    LiveDataBus.get().with("time", String.class)
                            .postValue(progress + "%");
                }
                Log.e("aaa", "...3..." + progress + "--->"
                        + progressTime);

            }
        }

        @Override
        public void onCancel() {
            Log.e("aaa", "...4");
            activityRef.get().progressDialog.dismiss();
        }

        @Override
        public void onError(String message) {
            Log.e("aaa", "...5");
            Log.e("aaa", "...5..." + message);
            activityRef.get().progressDialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen; any other orientation restores the normal
        // window.
        int orientation = newConfig.orientation;
        LogUtil.log("orientation--->", orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            ActivityUtil.exitFullScreen(this);
        }
    }

    /**
     * 是否显示小尺寸横幅广告
     *
     * @return true显示   false不显示
     */
    @Override
    public boolean isShowBannerAd() {
        // Banner ads are off on this screen.
        return false;
    }

    /**
     * 是否显示原生插屏广告
     *
     * @return true显示   false不显示
     */
    @Override
    public boolean isShowNativeAd() {
        // Native interstitial ads are off on this screen.
        return false;
    }

    /**
     * 是否显示插屏广告和激励视频
     *
     * @return true显示   false不显示
     */
    @Override
    public boolean isShowVerticllAndStimulateAd() {
        // Interstitial and rewarded video ads are on for this screen.
        return true;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public void onStimulateFallCall() {
        super.onStimulateFallCall();
        ToastUtil.show("请稍后再来领取奖励吧,成为高级用户可以无限次使用哦");
        RouterUtil.navigate("/shimu/VipActivity");
    }
}
