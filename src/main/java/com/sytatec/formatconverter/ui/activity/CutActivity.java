/*
 * Lets the user draw a rectangle over a playing video and crops the file to that rectangle with
 * ffmpeg. onCreate reads the video path, a "WxH" resolution string and an "mm:ss" length from the
 * intent. initViews parses them and posts message 100 to playHandler, which sizes the player box
 * to the video's aspect ratio, overlays a CutView, starts playback and starts this activity as a
 * thread that refreshes the seek bar and time label every 500 ms. The cut button maps the drawn
 * rectangle onto video pixels, builds an ffmpeg crop command and runs it through RxFFmpeg.
 * CutSubscriber reports the command's progress, errors and completion back to the activity, and
 * onDestroy stops the poller, releases the player and detaches the subscriber.
 */
package com.sytatec.formatconverter.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.util.DialogUtil;
import com.sytatec.formatconverter.util.FileUriUtil;
import com.sytatec.formatconverter.util.PathConfig;
import com.sytatec.formatconverter.view.CutView;
import com.sytatec.formatconverter.view.StandardVideoController;
import com.zalrotia.adcommon.util.ToastUtil;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Implements Runnable so the activity itself is the body of the position-polling thread that
 * playHandler starts.
 */
public class CutActivity extends AppCompatActivity implements Runnable {
    private String chosePath;
    private String resolvingPower; //分辨率
    private String timeLong; //时长
    private String outputPath;
    private RelativeLayout videoContainer;
    private ImageView startIv;
    /**
     * Written on the main thread and read by the polling thread; volatile so that clearing it in
     * onDestroy is seen by the loop, which then exits.
     */
    private volatile boolean playing;
    private Surface surface;
    /**
     * Length reported by the player once start is called; the seek bar is sized from durationMs
     * instead.
     */
    private long duration; //视频总时长
    private TextView timeTv;
    private int videoWidth;
    private int videoHeight;
    private int screenWidth;
    /**
     * Height of the cut area, taken from the dp_300 dimension; together with screenWidth it bounds
     * the player box.
     */
    private int playAreaHeight;
    /**
     * Set by the poller's UI update when the position reads 0, so the play button replays with
     * retry instead of resume.
     */
    private boolean atStart = false;
    /**
     * System.nanoTime at the start of an ffmpeg job; updateProgress and showResult measure elapsed
     * time from it.
     */
    private long startTime;
    private long endTime;
    private ProgressDialog progressDialog;
    /**
     * Kept so onDestroy can detach and dispose the job that is running.
     */
    private CutSubscriber subscriber;
    private Handler handler;
    private IjkVideoView videoView;
    private Thread progressThread;
    private SeekBar seekBar;
    /**
     * Milliseconds parsed from timeLong and used as the seek bar maximum, so seek bar progress is
     * in the same units that the poller reads from getCurrentPosition and that onStopTrackingTouch
     * passes to seekTo.
     */
    private long durationMs;

    /**
     * Forwards RxFFmpeg callbacks to the activity; each callback first resolves the weak reference
     * and does nothing if it is empty.
     */
    public static class CutSubscriber extends RxFFmpegSubscriber {

        private WeakReference<CutActivity> activityRef;

        public CutSubscriber(CutActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Held weakly so a running ffmpeg job does not keep a destroyed activity alive. Callbacks
         * that arrive after it is collected, or after onDestroy clears it, are dropped.
         */
        @Override
        public void onFinish() {
            CutActivity activity = activityRef.get();
            if (activity != null) {
                // A null message only closes the progress dialog and shows no result dialog.
                activity.finishProcessing(null);

                // The screen closes only after the media scanner has indexed the output, so the
                // new file is listed by the media store by then; with an empty output path the
                // screen stays open.
                if (!TextUtils.isEmpty(activity.outputPath)) {
                    final CutActivity finalActivity = activity;
                    MediaScannerConnection.scanFile(activity,
                            new String[]{finalActivity.outputPath},
                            null,
                            new MediaScannerConnection.OnScanCompletedListener() {

                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                    finalActivity.finish();
                                }
                            });
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            CutActivity activity = activityRef.get();
            if (activity != null) {
                // Capped at 99, so a reported 100 shows as 99 and the dialog is closed by onFinish
                // rather than by reaching the end.
                activity.updateProgress(Math.min(progress, 99), progressTime);
            }
        }

        @Override
        public void onCancel() {
            CutActivity activity = activityRef.get();
            if (activity != null) {
                // A non-empty message makes finishProcessing also show the result dialog with the
                // elapsed time.
                activity.finishProcessing("已取消");
            }
        }

        @Override
        public void onError(String error) {
            CutActivity activity = activityRef.get();
            if (activity != null) {
                activity.finishProcessing("出错了 onError：" + error);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // chosePath is both the player source and the ffmpeg input, resolvingPower gives the pixel
        // size the crop is scaled to, and timeLong gives the seek bar length and the label text.
        chosePath = getIntent().getStringExtra("chosePath");
        resolvingPower = getIntent().getStringExtra("resolvingPower");
        timeLong = getIntent().getStringExtra("timeLong");
        handler = new Handler();
        initViews();
    }

    private CutView cutView;

    private void initViews() {
        // For example "1920x1080" gives a width of 1920 and a height of 1080; on a
        // NumberFormatException the fields keep their earlier values, which start at 0.
        if (resolvingPower != null && resolvingPower.contains("x")) {
            String[] powers = resolvingPower.split("x");
            try {
                videoWidth = Integer.parseInt(powers[0]);
                videoHeight = Integer.parseInt(powers[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (timeLong != null && timeLong.contains(":")) {
            String[] times = timeLong.split(":");
            try {
                int minutes = Integer.parseInt(times[0]);
                int seconds = Integer.parseInt(times[1]);
                // For example "02:30" gives (2 * 60 + 30) * 1000 = 150000 ms; only the first two
                // parts of the split are read.
                durationMs = Long.valueOf((minutes * 60 + seconds) * 1000);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        startIv = findViewById(R.id.start_iv);
        startIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stop_icon6 is shown while paused and start_icon6 while playing, the same pairing
                // the poller and onPause/onResume use.
                if (videoView.isPlaying()) {
                    startIv.setImageResource(R.drawable.stop_icon6);
                    videoView.pause();
                } else {
                    // atStart means the last polled position was 0, so retry replays from the
                    // beginning instead of resuming.
                    if (atStart) {
                        videoView.retry();
                    } else {
                        videoView.resume();
                    }
                    startIv.setImageResource(R.drawable.start_icon6);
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

            // Seeks only when the drag ends; the progress value is in milliseconds, as the poller
            // writes it.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (videoView != null) {
                    videoView.seekTo(seekBar.getProgress());
                }
            }
        });
        timeTv = findViewById(R.id.time_tv);

        //*************************开始展示***************************//

        videoContainer = findViewById(R.id.video_view);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        screenWidth = metric.widthPixels;
        // The cut area is the full screen width by dp_300 tall; playHandler fits the player inside
        // it.
        playAreaHeight = (int) getResources().getDimension(R.dimen.dp_300);
        findViewById(R.id.cut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four values are used as the left, top, right and bottom of the drawn
                // rectangle, in the same coordinates as getRectWidth and getRectHeight.
                float[] cut = cutView.getCutArr();
                final float x1 = cut[0];
                final float y1 = cut[1];
                final float x2 = cut[2];
                final float y2 = cut[3];
                final int rectWidth = cutView.getRectWidth();
                final int rectHeight = cutView.getRectHeight();
                // Each corner is turned into a fraction of the frame the user drags in. For
                // example, with a 1000-wide rect, x1=250 and x2=750 give leftFraction 0.25 and a
                // width fraction of 0.5. On a 1920-wide video that is a 960-pixel crop starting at
                // x=480.
                float leftFraction = x1 / (float) rectWidth;
                float topFraction = y1 / (float) rectHeight;
                float widthFraction = x2 / (float) rectWidth - leftFraction;
                float heightFraction = y2 / (float) rectHeight - topFraction;

                int cropWidth = (int) (widthFraction * videoWidth);
                int cropHeight = (int) (heightFraction * videoHeight);
                float start_x = x1 / (float) cutView.getWidth();
                float start_y = 1 - y1 / (float) cutView.getHeight();
                float end_x = x2 / (float) cutView.getWidth();
                float end_y = 1 - y2 / (float) cutView.getHeight();

                Log.e("aaa", duration + "..");
                Log.e("aaa", videoView.getCurrentPosition() + "..");

                // The offsets are truncated to whole pixels in the same way as the sizes.
                int cropX = (int) (leftFraction * videoWidth);
                int cropY = (int) (topFraction * videoHeight);
                // Odd sizes are rounded down to even ones, because encoders using 4:2:0 chroma
                // need even dimensions; for example 961x541 becomes 960x540, while the offsets
                // stay as computed.
                if (cropWidth % 2 != 0) {
                    cropWidth -= 1;
                }
                if (cropHeight % 2 != 0) {
                    cropHeight -= 1;
                }
                runCommand(buildCommand(cropWidth + ":" + cropHeight + ":" + cropX + ":" + cropY));
            }
        });

        StandardVideoController controller = new StandardVideoController(this);
        if (videoView == null) {
            videoView = new IjkVideoView(this);
            videoView.setUrl(FileUriUtil.getPlayUrl(chosePath));
            videoView.setTitle(new File(chosePath).getName());
            videoView.setPlayerConfig(new PlayerConfig.Builder()
                    .usingSurfaceView()
                    .build());
            videoView.setVideoController(controller);
        }
        Message msg = playHandler.obtainMessage();
        msg.what = 100;
        playHandler.sendMessageDelayed(msg, 100);
    }

    /**
     * Builds "-i <input> -strict -2 -vf crop=... <output>", where "-strict -2" lets ffmpeg use its
     * experimental encoders. It also sets outputPath as a side effect, and onFinish later reads
     * that field to scan the file.
     */
    private String[] buildCommand(String cropParam) {
        RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
        cmdList.append("-i");
        cmdList.append(chosePath); //源文件路径
        cmdList.append("-strict");
        cmdList.append("-2");

        cmdList.append("-vf"); //视频过滤器(video filters)
        // The string follows ffmpeg's crop order width:height:x:y, so cropWidth and cropHeight
        // are the output size and cropX and cropY are the left and top offsets.
        cmdList.append("crop=" + cropParam); //crop：裁剪视频的宽度、高度、原点等

        outputPath = outputPathFor(chosePath); //输出生成文件路径
        cmdList.append(outputPath);
        return cmdList.build();
    }

    private String outputPathFor(String path) {
        // a file name with no dot is kept whole
        int dot = path.lastIndexOf(".") > path.lastIndexOf("/") ? path.lastIndexOf(".") : path.length();
        return path.substring(0, dot) + "@剪切.mp4";
    }

    /**
     * Runs on the main thread. It needs screenWidth, playAreaHeight and the parsed video size, all
     * set in initViews before the first message is sent, and it re-posts itself after 100 ms while
     * videoView is null.
     */
    @SuppressLint("HandlerLeak")
    private Handler playHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (videoView != null) {
                int cutAreaWidth = screenWidth;
                int cutAreaHeight = playAreaHeight;

                float cutAreaScale = cutAreaWidth * 1.0f / cutAreaHeight;
                float videoScale = videoWidth * 1.0f / videoHeight;

                int playerWidth;
                int playerHeight;
                int marginLeft = 0, marginTop = 0;
                // fit the player into the cut area while keeping the video's aspect ratio
                if (cutAreaScale < videoScale) {
                    playerWidth = cutAreaWidth;
                    playerHeight = (int) (videoHeight * 1.0f / videoWidth * playerWidth);
                    marginTop = (cutAreaHeight - playerHeight) / 2;
                } else {
                    playerHeight = cutAreaHeight;
                    playerWidth = (int) (videoWidth * 1.0f / videoHeight * playerHeight);
                    marginLeft = (cutAreaWidth - playerWidth) / 2;
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(playerWidth, playerHeight);
                layoutParams.leftMargin = marginLeft;
                layoutParams.topMargin = marginTop;
                // Fills out the remaining height so that top margin, height and bottom margin add
                // up to the area height: in the example, 900 - 146 - 607 = 147.
                layoutParams.bottomMargin = (cutAreaHeight - marginTop) - playerHeight;
                videoContainer.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // CutView is added after the player, so it is drawn on top of the video and
                // receives the touches over it.
                videoContainer.addView(videoView, params);
                cutView = new CutView(CutActivity.this);
                videoContainer.addView(cutView, params);

                try {
                    videoView.start();
                    startIv.setImageResource(R.drawable.start_icon6);
                    playing = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show("播放错误");
                    finish();
                }
                duration = videoView.getDuration();
                seekBar.setMax((int) durationMs);
                seekBar.setProgress(0);
                timeTv.setText("00:00/" + timeLong);
                // Only one poller is ever created, even if the handler runs again.
                if (progressThread == null) {
                    progressThread = new Thread(CutActivity.this);
                    progressThread.start();
                }
            } else {
                Message message = playHandler.obtainMessage();
                message.what = 100;
                playHandler.sendMessageDelayed(message, 100);
            }
        }
    };

    @Override
    public void run() {
        try {
            // Polls every 500 ms while playing is set. The UI writes are posted through timeTv so
            // they run on the main thread, and an interrupt ends the loop.
            while (playing) {
                // onDestroy may clear the field between the check and the read
                final IjkVideoView view = videoView;
                if (view != null) {
                    final long position = view.getCurrentPosition();
                    timeTv.post(new Runnable() {
                        @Override
                        public void run() {
                            seekBar.setProgress((int) position);
                            timeTv.setText(PathConfig.formatTime(position) + "/" + timeLong);
                            // Position 0 is treated as "at the start" whatever the player state
                            // is, which shows the paused icon.
                            if (position == 0) {
                                startIv.setImageResource(R.drawable.stop_icon6);
                                atStart = true;
                            } else {
                                if (view.isPlaying()) {
                                    startIv.setImageResource(R.drawable.start_icon6);
                                } else {
                                    startIv.setImageResource(R.drawable.stop_icon6);
                                }
                                atStart = false;
                            }
                        }
                    });
                }
                Thread.sleep(500);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // videoView is created in initViews during onCreate, so it already exists when onResume
        // first runs right after creation.
        videoView.resume();
        startIv.setImageResource(R.drawable.start_icon6);
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
        startIv.setImageResource(R.drawable.stop_icon6);
    }

    private void runCommand(String[] commands) {
        showProgress();

        // A new subscriber is made for each job, and the field keeps only the latest one, which is
        // the one onDestroy disposes.
        subscriber = new CutSubscriber(this);
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(subscriber);
    }

    private void showProgress() {
        // The timer starts before the dialog opens, so the dialog's elapsed time includes the wait
        // for ffmpeg to start.
        startTime = System.nanoTime();
        progressDialog = DialogUtil.showProgressDialog(this);
    }

    /**
     * Called for finish, cancel and error; only a non-empty message opens the result dialog.
     */
    private void finishProcessing(String message) {
        if (progressDialog != null) {
            progressDialog.cancel();
        }

        if (!TextUtils.isEmpty(message)) {
            showResult(message);
        }
    }

    private void showResult(String message) {
        endTime = System.nanoTime();
        // Nanoseconds divided by 1000 give microseconds, which is what this passes to
        // formatElapsedTime.
        DialogUtil.showResultDialog(this, message, DialogUtil.formatElapsedTime((endTime - startTime) / 1000, false));
    }

    private void updateProgress(final int progress, final long progressTime) {
        if (progressDialog != null) {
            progressDialog.setProgress(progress);
            long currentTime = System.nanoTime();
            // For example, 2500000000 ns since startTime gives 2.50 in the message.
            double elapsedSeconds = (currentTime - startTime) / 1000000000.d;
            progressDialog.setMessage(String.format(Locale.CHINA, "已处理%.02f秒", elapsedSeconds));
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so the poller stops its loop; it copies videoView into a local before use,
        // so releasing and nulling the field below can't break an iteration that is already
        // running.
        playing = false;
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (surface != null) {
            surface.release();
        }
        // Drops a pending playHandler message so it cannot add views or start playback after
        // destruction.
        playHandler.removeMessages(100);
        if (subscriber != null) {
            // a running cut stops, and its reports (the cancel among them) no longer reach this screen
            subscriber.activityRef.clear();
            subscriber.dispose();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
