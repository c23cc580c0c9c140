/*
 * Plays the video named by the "chosePath" extra, lets the user pick a range on an AudioEditView,
 * and on the start button cuts that range into a sibling file marked "@裁剪" using an ffmpeg stream
 * copy. A 20 ms handler loop moves the edit view's play cursor from currentPosition; cursor drags
 * and range changes reset that position and seek the player. ClipSubscriber, holding the activity
 * weakly, relays ffmpeg progress, cancel and error to a ProgressDialog and a result dialog. On
 * finish it requests a media scan, and once the scan completes it posts an EventBus string and
 * closes the screen.
 */
package com.sytatec.formatconverter.ui.activity;

import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.util.DialogUtil;
import com.sytatec.formatconverter.util.FileUriUtil;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.util.TimeUtils;
import com.sytatec.formatconverter.util.ViewMarginUtils;
import com.sytatec.formatconverter.view.AudioEditView;
import com.sytatec.formatconverter.view.StandardVideoController;
import com.sytatec.formatconverter.view.VideoControllerListener;
import com.zalrotia.adcommon.util.ToastUtil;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频剪辑
 */
public class VideoClipActivity2 extends AppCompatActivity {
    /**
     * releasePlayer sets this to null, so every later use checks for null first.
     */
    private IjkVideoView player;
    private String filePath;
    private String outputPath;
    private AudioEditView editView;

    /**
     * nanoTime stamps taken at the start of a cut and when its result is shown.
     */
    private long startNanos, endNanos;
    private ProgressDialog progressDialog;

    /**
     * Whole seconds truncated from the range's milliseconds; only onRangeChanged sets them.
     */
    private int startSeconds, endSeconds;

    private TextView startTimeView;
    private TextView endTimeView;
    private ImageView coverImage;
    /**
     * Cursor position in milliseconds, delivered to the handler as msg.what.
     */
    private int currentPosition;
    private boolean isPlaying = false;
    private int progressStep = 20;//进度间隔，毫秒

    /**
     * Moves the edit view's play cursor to the position each tick sends.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            editView.setPlayPosition(msg.what);
        }
    };

    private ClipSubscriber transcodeSubscriber;
    /**
     * Used to turn the end handle's x into a right margin for the end label.
     */
    private int screenWidth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clip2);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filePath = getIntent().getStringExtra("chosePath");

        initViews();

        Log.i("123456", filePath);
        isPlaying = true;
        // If playback fails to start, the user sees a toast and the screen closes.
        try {
            player.start();
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.show("播放错误");
            finish();
        }

        // initViews has already scheduled the loop, so removing it first keeps a single loop
        // running.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable,progressStep);
    }

    private void initViews() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        editView = findViewById(R.id.audio_edit_view);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        player = findViewById(R.id.player);
        coverImage = findViewById(R.id.image);
        // Scheduled here and again in onCreate; the removeCallbacks before each post prevents
        // duplicates.
        handler.removeCallbacks(progressRunnable);
        handler.postDelayed(progressRunnable,progressStep);

        // The cut runs on the chosen range when the user asks for it.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The duration is endSeconds - startSeconds; for example, a range of 10 to 25 s
                // gives a start of formatTime(10) and a duration of formatTime(15).
                String[] commands = buildCutArgs(TimeUtils.formatTime(startSeconds), TimeUtils.formatTime(endSeconds - startSeconds));
                startTranscode(commands);
            }
        });
        StandardVideoController controller = new StandardVideoController(this);
        controller.setVideoControllerInterface(new VideoControllerListener() {
        });
        player.setVideoController(controller);
        editView.setDuration((int) PathConfig.getDuration(filePath));
        editView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onRangeChanged(AudioEditView.ClipRange range) {
                startSeconds = range.getStartTime()/1000;
                endSeconds = range.getEndTime()/1000;
                startTimeView.setText(TimeUtils.formatTime(range.getStartTime()/1000));
                endTimeView.setText(TimeUtils.formatTime((range.getEndTime()/1000)));
                // The start label is shifted half its width left of the start handle; for example,
                // a startX of 200 and a width of 100 give a left margin of 150. Before layout,
                // getWidth() is 0.
                int startOffset = (int) range.getStartX();
                int startLeftMargin = startOffset - startTimeView.getWidth()/2;
                // For example, a screen width of 1080, an endX of 900 and a label width of 120
                // give a right margin of 60.
                int endRightMargin = (int) (screenWidth - range.getEndX() - endTimeView.getWidth());
                ViewMarginUtils.setMargins(startTimeView,startLeftMargin,0,0,0);
                //尾部内容位置
                ViewMarginUtils.setMargins(endTimeView,0,0,endRightMargin,0);

                // When the cursor reaches the end handle, both the position and the player jump
                // back to the range start.
                if(range.getCursorX() == range.getEndX()){
                    currentPosition = range.getStartTime();
                    if (player!=null){
                        player.seekTo(range.getStartTime());
                    }
                }
            }

            @Override
            public void onCursorMoved(AudioEditView.ClipRange range) {
                if (player!=null) {
                    // A drag seeks the player and rebases the tick count at the cursor.
                    player.seekTo(range.getCursorTime());
                    currentPosition = range.getCursorTime();
                }
            }
        });

        // Auto-rotation and SurfaceView rendering are configured before the URL is set.
        PlayerConfig pc = new PlayerConfig.Builder()
                .autoRotate()
                .usingSurfaceView()
                .build();
        player.setPlayerConfig(pc);
        player.setUrl(FileUriUtil.getPlayUrl(filePath));
        player.setTitle(new File(filePath).getName());
    }

    private void startTranscode(String[] commands) {
        // The timer and dialog start first, so progress updates have a baseline and a dialog to
        // write to.
        startTimer();
        transcodeSubscriber = new ClipSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(transcodeSubscriber);
    }

    /**
     * 开始计时并显示进度框
     */
    private void startTimer() {
        startNanos = System.nanoTime();
        progressDialog = DialogUtil.showProgressDialog(this);
    }

    /**
     * A null message (success) only closes the dialog, while cancel and error messages also open
     * the result dialog.
     */
    private void onTranscodeDone(String message) {
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        if (!TextUtils.isEmpty(message)) {
            showResult(message);
        }
    }

    private void showResult(String message) {
        endNanos = System.nanoTime();
        // The nanosecond difference is divided by 1000, so microseconds go to formatElapsedTime;
        // for example, 2,500,000,000 ns gives 2,500,000.
        DialogUtil.showResultDialog(this, message, DialogUtil.formatElapsedTime((endNanos - startNanos) / 1000, false));
    }

    /**
     * 统一的回调方法，显示进度
     */
    private void updateProgress(int progress, long progressTime) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
            // The seconds shown are wall-clock time since startNanos, not ffmpeg's progressTime;
            // for example, 3,250,000,000 ns shows "3.25".
            progressDialog.setMessage(String.format(Locale.CHINA, "已处理progressTime=%.02f秒", (System.nanoTime() - startNanos) / 1000000000.0));
        }
    }

    private String[] buildCutArgs(String startTime, String duration) {
         RxFFmpegCommandList commands = new RxFFmpegCommandList();
        commands.append("-ss");
        commands.append(startTime);
        commands.append("-t");
        commands.append(duration);
        commands.append("-accurate_seek");
        commands.append("-i");
        commands.append(filePath);
        commands.append("-codec");
        commands.append("copy");
        commands.append("-avoid_negative_ts");
        commands.append("1");
        // Sets outputPath as a side effect, which ClipSubscriber.onFinish reads afterward.
        this.outputPath = buildOutputPath(filePath);
        commands.append(outputPath);
        return commands.build();
    }

    private String buildOutputPath(String path) {
        // a file name with no dot is kept whole
        int dot = path.lastIndexOf(".") > path.lastIndexOf("/") ? path.lastIndexOf(".") : path.length();
        path = path.substring(0, dot) + "@裁剪" + path.substring(dot, path.length());
        return path;
    }

    private void releasePlayer() {
        if (player != null) {
            // Setting player to null also stops progressRunnable from rescheduling itself.
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
        if (transcodeSubscriber != null) {
            // a running cut stops, and its reports (the cancel among them) no longer reach this screen
            transcodeSubscriber.activityRef.clear();
            transcodeSubscriber.dispose();
        }
        // Dismissed so the dialog's window does not outlive the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    private Runnable progressRunnable = new Runnable() {
        public void run() {
            // Once onDestroy has released the player, the loop stops rescheduling.
            if (isPlaying && player != null ) {
                // the cursor moves on only while the video plays, not while it is paused
                if (player.isPlaying()) {
                    currentPosition += progressStep;
                }
                // The position is sent even while paused, so the cursor holds still rather than
                // disappearing.
                handler.sendEmptyMessage(currentPosition) ;
                handler.postDelayed(this, progressStep);
            }
        }
    };


    /**
     * Holds the activity weakly; after onDestroy clears the reference, each callback finds null
     * and does nothing.
     */
    public static class ClipSubscriber extends RxFFmpegSubscriber {
        private WeakReference<VideoClipActivity2> activityRef;

        public ClipSubscriber(VideoClipActivity2 activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            VideoClipActivity2 activity = activityRef.get();
            if (activity != null) {
                // A null message closes the progress dialog without opening a result dialog.
                activity.onTranscodeDone(null);
                // The screen finishes only inside the scan callback, so an empty outputPath leaves
                // it open.
                if (!TextUtils.isEmpty(activity.outputPath)) {
                    MediaScannerConnection.scanFile(activity, new String[]{activity.outputPath},null, new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            EventBus.getDefault().post("加载视频");
                            activity.finish();
                        }
                    });
                }
            }

        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoClipActivity2 activity = activityRef.get();
            if (activity != null) {
                // Progress is capped at 99, so the dialog never shows 100 while the run is in
                // progress; for example, 100 is shown as 99.
                activity.updateProgress(Math.min(progress, 99), progressTime);
            }
        }

        @Override
        public void onCancel() {
            VideoClipActivity2 activity = activityRef.get();
            if (activity != null) {
                // A cancelled run closes the progress dialog and shows "已取消" in the result dialog.
                activity.onTranscodeDone("已取消");
            }
        }

        @Override
        public void onError(String message) {
            VideoClipActivity2 activity = activityRef.get();
            if (activity != null) {
                // Errors show ffmpeg's message in the result dialog.
                activity.onTranscodeDone("出错了 onError：" + message);
            }
        }
    }
}
