/*
 * Plays a chosen video and lets the user mark a range on an AudioEditView, keeping the range as
 * whole start and end seconds for an ffmpeg stream-copy cut. Each emission of the view model's
 * startLiveData gates the export: logged-out users go to login, VIP users and users whose fetched
 * level is 4 get a CompressDialog for the output name, and other users get a VIP prompt. The cut
 * runs through RxFFmpegInvoke with a TranscodeSubscriber that holds the activity weakly. On finish
 * it posts bus events, requests a media scan, opens the result in NewVideoPlayActivity and closes
 * this screen. A main-thread handler tick advances playPosition by progressStep while the video
 * plays.
 */
package com.sytatec.formatconverter.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.databinding.VideoClipBinding;
import com.sytatec.formatconverter.event.ExportEvent;
import com.sytatec.formatconverter.util.FileUriUtil;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.TimeUtils;
import com.sytatec.formatconverter.view.AudioEditView;
import com.sytatec.formatconverter.view.CompressDialog;
import com.sytatec.formatconverter.view.LoadingDialog;
import com.sytatec.formatconverter.view.StandardVideoController;
import com.sytatec.formatconverter.view.VideoControllerListener;
import com.sytatec.formatconverter.viewmodel.VideoUpdateViewModel;
import com.zalrotia.adcommon.BR;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.dialog.ConfirmDialog;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ActivityUtil;
import com.zalrotia.adcommon.util.LogUtil;
import com.zalrotia.adcommon.util.SpUtil;
import com.zalrotia.adcommon.util.ToastUtil;
import com.sytatec.formatconverter.util.RouterUtil;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path; the generated injector fills filePath from the
 * "chosePath" extra.
 */
@Route(path = "/shimu/VideoClipActivity")
public class VideoClipActivity extends BaseActivity<VideoClipBinding, VideoUpdateViewModel> {

    /**
     * Set twice from the same extra, once by ARouter injection and once directly in initData.
     */
    @Autowired(name = "chosePath")
    String filePath;

    private LoadingDialog loadingDialog;

    /**
     * Whole seconds truncated from the millisecond range. Both start at 0, and only onRangeChanged
     * updates them.
     */
    private int startSeconds;
    private int endSeconds;

    /**
     * outputPath is written when the name dialog is confirmed, and TranscodeSubscriber.onFinish
     * reads it for the bus payload, the scan broadcast and the next screen.
     */
    private String inputPath,outputPath;
    /**
     * baseName is the default name offered in the CompressDialog.
     */
    private String fileName,baseName;
    /**
     * Created on the first non-VIP emission and reused for later ones, so its callbacks always
     * refer to this same instance.
     */
    private ConfirmDialog vipDialog;

    /**
     * Serves as both the tick delay and the milliseconds added to playPosition per tick.
     */
    private int progressStep = 20;//进度间隔，毫秒
    /**
     * Bound to the main looper, so the tick loop runs on the UI thread alongside the player and
     * views it reads.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Play position in milliseconds. It is set from the cursor, reset to the range start when the
     * cursor reaches the end handle, and advanced by each tick.
     */
    private int playPosition;
    /**
     * Kept so onDestroy can dispose a cut that is still running.
     */
    private TranscodeSubscriber transcodeSubscriber;

    private int progressInterval = 1000;

    /**
     * Joined to the chosen name by plain concatenation with no separator added; for example, the
     * name "clip" gives OUTPUT_DIR + "clip.mp4".
     */
    private String outputDir = PathConfig.OUTPUT_DIR;//输出路径
    /**
     * Set true only once, after playback starts, and nothing here clears it, so the tick loop
     * keeps rescheduling until onDestroy removes it.
     */
    private boolean isPlaying = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_clip;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Transparent status bar with light icons, and the content is not inset below it.
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        // Runs the generated injector, which fills filePath.
        ARouter.getInstance().inject(this);

        loadingDialog = new LoadingDialog(this);

        // A missing extra leaves filePath null, and new File(null) then throws a
        // NullPointerException.
        filePath = getIntent().getStringExtra("chosePath");
        inputPath = filePath;
        File file = new File(inputPath);
        if (file!=null){
            fileName = file.getName();
        }
        Log.e("aaa","name..."+fileName);
        // Text before the first dot, e.g. "my.clip.mp4" gives "my"; a name with no dot is kept whole.
        baseName = fileName.contains(".") ? fileName.substring(0, fileName.indexOf(".")) : fileName;

        StandardVideoController controller = new StandardVideoController(this);
        controller.setVideoControllerInterface(new VideoControllerListener() {
        });
        binding.player.setVideoController(controller);
        binding.player.setUrl(FileUriUtil.getPlayUrl(inputPath));
        binding.player.setTitle(fileName);
        binding.player.start();
        isPlaying = true;
        // Removing any pending tick before posting keeps a single loop running if initData runs
        // again.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable,progressStep);

        // The range this view reports back is in milliseconds, which is why every handler below
        // divides by 1000.
        binding.audioEditView.setDuration((int) PathConfig.getDuration(inputPath));
        binding.audioEditView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onRangeChanged(AudioEditView.ClipRange range) {
                // Whole seconds are kept; for example, a start of 65,400 ms and an end of 130,900
                // ms give 65 and 130, which is 65 s selected.
                startSeconds = range.getStartTime()/1000;
                endSeconds = range.getEndTime()/1000;
                binding.tvStartTime.setText(TimeUtils.formatTime(range.getStartTime()/1000));
                binding.tvEndTime.setText(TimeUtils.formatTime((range.getEndTime()/1000)));
                // The selected length comes from the truncated seconds, so it can differ from the
                // true length; for example, 1,900 to 3,100 ms gives 1 and 3, shown as 2 s instead
                // of 1.2 s.
                binding.tvSelectedTime.setText("已选： "+TimeUtils.formatTime(endSeconds-startSeconds));
                Log.e("aaa","开始时间..."+ TimeUtils.formatTime((range.getCursorTime()/1000)));
                Log.e("aaa","结束时间..."+ TimeUtils.formatTime((range.getEndTime()/1000)));

                // When the cursor sits on the end handle, the next ticks restart from the range
                // start.
                if(range.getCursorX() == range.getEndX()){
                    playPosition = range.getStartTime();
                }
            }

            @Override
            public void onCursorMoved(AudioEditView.ClipRange range) {
                if (binding.player != null ) {
                    // The dragged cursor time becomes the new base for the tick advance.
                    playPosition = range.getCursorTime() ;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it is paused here and resumed in onResume.
        binding.player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player. release();
        // the tick loop ends with the screen
        handler.removeCallbacks(progressRunnable);
        // Disposing ends the subscription, so callbacks for a cut in progress stop arriving once
        // the screen is gone.
        if (transcodeSubscriber != null) {
            transcodeSubscriber.dispose();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Gate order: the login check comes first, then the local VIP flag, then for non-VIP users
        // an asynchronous user-info fetch whose level decides between the name dialog and the VIP
        // prompt.
        viewModel.startLiveData.observe(this, model -> {
            if (SpUtil.isLogin()){
                Log.e("aaa","是否vip..."+SpUtil.isVip());
                if (!SpUtil.isVip()){

                    UserUtil.getUserInfoCallBack(new UserUtil.UserinfoCallBack() {
                        @Override
                        public void getUserInfo(UserModel.DataBean dateBean) {
                            int userLevel = dateBean.getUserLevel();
                            Log.e("aaa","等级："+userLevel);
                            // Level 4 gets the same name dialog and cut as a VIP; any other level
                            // gets the VIP prompt.
                            if (userLevel==4){
                                new CompressDialog(VideoClipActivity.this,baseName,0).setListener(new CompressDialog.CompressDialogListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm(String outputName) {
                                        try {
                                            outputPath = outputDir+outputName+".mp4";
                                            Log.e("aaa","输出文件1："+outputPath);
                                            binding.player.pause();
                                            // The cut starts at startSeconds and lasts endSeconds
                                            // - startSeconds; for example, 65 and 130 give a start
                                            // of formatTime(65) and a duration of formatTime(65).
                                            startTranscode(transcode(filePath,outputPath,TimeUtils.formatTime(startSeconds),TimeUtils.formatTime(endSeconds-startSeconds)));
                                        }catch (Exception e){
                                            ToastUtil.show("转换失败");
                                        }

                                    }
                                }).showDialog();

                            }else {

                                if (vipDialog==null){
                                    vipDialog = new ConfirmDialog(VideoClipActivity.this,"您的免费使用次数已用完,您可以成为高级用户无限次使用","取消","成为会员","会员订阅")
                                            .setCallback(new ConfirmDialog.ConfirmCallback() {
                                        @Override
                                        public void onConfirm() {
                                            // Opens the VIP screen, then closes the prompt.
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

                }else {
                    // For VIP users, the same name dialog and cut as the level-4 branch, without
                    // fetching user info.
                    new CompressDialog(VideoClipActivity.this,baseName,0).setListener(new CompressDialog.CompressDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm(String outputName) {
                            try {
                                outputPath = outputDir+outputName+".mp4";
                                Log.e("aaa","输出文件2："+outputPath);
                                binding.player.pause();
                                startTranscode(transcode(filePath,outputPath,TimeUtils.formatTime(startSeconds),TimeUtils.formatTime(endSeconds-startSeconds)));
                            }catch (Exception e){
                                ToastUtil.show("转换失败");
                            }
                        }
                    }).showDialog();
                }
            }else {
                // Users who are not logged in are sent to login, and nothing is exported.
                RouterUtil.navigate("/shimu/LoginActivity");
            }
        });
    }

    /**
     * Builds the ffmpeg arguments: -ss before -i seeks the input, -t limits the length, -codec
     * copy copies streams without re-encoding, and -avoid_negative_ts 1 shifts timestamps so they
     * start non-negative. The output path comes last.
     */
    public String[] transcode(String srcPath, String outPath,String startTime,String duration) {
        RxFFmpegCommandList commands = new RxFFmpegCommandList();
        commands.add("-ss");
        commands.add(startTime);
        commands.add("-t");
        commands.add(duration);
        commands.add("-accurate_seek");
        commands.add("-i");
        commands.add(srcPath);
        commands.add("-codec");
        commands.add("copy");
        commands.add("-avoid_negative_ts");
        commands.add("1");
        commands.add(outPath);


        return commands.build();
    }


    /**
     * The loading dialog is shown before the asynchronous run, and the subscriber is stored so
     * onDestroy can dispose it.
     */
    private void startTranscode(String[] commands) {
        // 异步方式执行命令
       Log.e("aaa","...1");
        loadingDialog.show();
        transcodeSubscriber = new TranscodeSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(transcodeSubscriber);
    }

    /**
     * Holds the activity through a WeakReference so a running cut does not keep a destroyed screen
     * in memory.
     */
    public static class TranscodeSubscriber extends RxFFmpegSubscriber {

        private WeakReference<VideoClipActivity> activityRef;

        public TranscodeSubscriber(VideoClipActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            Log.e("aaa","...2");

            // get() returns null once the activity has been collected, and then nothing here runs.
            VideoClipActivity activity = activityRef.get();
            if (activity != null) {
                // On success it hides the loading dialog, releases the player, tells listeners on
                // "backHome" and "updateMineFile" (with the new path), posts ExportEvent type 0,
                // asks the media scanner for the file, opens it in the player screen and finishes.
                activity.loadingDialog.dismiss();
                activity.binding.player.release();
                LiveDataBus.get().with("backHome",String.class).postValue("backHome");
                LiveDataBus.get().with("updateMineFile",String.class).postValue(activity.outputPath);
                ExportEvent event = new ExportEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + activity.outputPath)));
                RouterUtil.navigate("/shimu/NewVideoPlayActivity","chosePath", activity.outputPath);
                activity.finish();
            }

        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoClipActivity activity = activityRef.get();
            if (activity != null) {

                // Only positive values are posted to the "time" channel, formatted as a
                // percentage; for example, 42 becomes "42%".
                if (progress>0){
                    LiveDataBus.get().with("time",String.class).postValue(progress+"%");
                }
                Log.e("aaa","...3..."+progress+"--->"+progressTime);

            }
        }

        @Override
        public void onCancel() {
            Log.e("aaa","...4");

            // Hides the loading dialog shown by startTranscode.
            activityRef.get().loadingDialog.dismiss();
        }

        @Override
        public void onError(String message) {
            Log.e("aaa","...5");
            Log.e("aaa","...5..."+message);

            // Hides the loading dialog and shows the failure toast.
            activityRef.get().loadingDialog.dismiss();
            ToastUtil.show("转换失败");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        LogUtil.log("orientation--->",orientation);
        // Landscape sets the window to full screen; any other orientation leaves full screen
        // through ActivityUtil.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else {
            // 竖屏
            // 取消全屏
            ActivityUtil.exitFullScreen(this);
        }
    }

    @Override
    public void onStimulateFallCall() {
        super.onStimulateFallCall();
        ToastUtil.show("请稍后再来领取奖励吧,成为高级用户可以无限次使用哦");
        RouterUtil.navigate("/shimu/VipActivity");
    }
    @Override
    public void onStimulateSuccessCall() {
    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }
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
        return true;
    }

    /**
     * Ticks every progressStep ms while isPlaying is set and the player exists; otherwise it stops
     * rescheduling itself. onDestroy removes it.
     */
    private Runnable progressRunnable = new Runnable() {
        public void run() {
            if (isPlaying && binding.player != null ) {
                // Each tick adds 20 ms whether or not the player is actually playing; for example,
                // 50 ticks from 0 give 1,000.
                playPosition += progressStep;
                // The position travels to the handler as msg.what.
                handler.sendEmptyMessage(playPosition) ;
                handler.postDelayed(this, progressStep);
            }
        }
    };
}
