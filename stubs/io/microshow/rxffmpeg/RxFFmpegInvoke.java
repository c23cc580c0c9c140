/*
 * Stand-in for the RxFFmpeg library's runner: runs Debian's ffmpeg as a process on an RxJava io
 * thread and reports its progress, end and errors to an RxFFmpegSubscriber on the Android main
 * thread. Progress is ffmpeg's time= against the first input's Duration.
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /**
     * The command starts when a subscriber subscribes. Its first element may be "ffmpeg"; the
     * stand-in adds -nostdin and -y (existing outputs are overwritten, nothing is asked).
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] commands) {
        return Flowable.<RxFFmpegProgress>create(emitter -> run(commands, emitter), BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void run(String[] commands, FlowableEmitter<RxFFmpegProgress> emitter) {
        List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y"));
        int first = commands.length > 0 && "ffmpeg".equals(commands[0]) ? 1 : 0;
        args.addAll(Arrays.asList(commands).subList(first, commands.length));
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            // dispose() cancels the emitter, which stops the process
            emitter.setCancellable(process::destroy);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            double duration = 0;
            String lastLine = "";
            String line;
            // ffmpeg ends its progress lines with \r, which readLine also splits on
            while ((line = reader.readLine()) != null) {
                Matcher matcher = DURATION.matcher(line);
                if (duration == 0 && matcher.find()) {
                    duration = seconds(matcher);
                }
                matcher = TIME.matcher(line);
                if (matcher.find()) {
                    double time = seconds(matcher);
                    int progress = duration > 0 ? (int) Math.min(100, time * 100 / duration) : 0;
                    emitter.onNext(new RxFFmpegProgress(progress, (long) (time * 1000)));
                }
                if (!line.trim().isEmpty()) {
                    lastLine = line.trim();
                }
            }
            if (process.waitFor() == 0) {
                emitter.onComplete();
            } else {
                // ffmpeg's last log line says what went wrong
                emitter.tryOnError(new IOException(lastLine));
            }
        } catch (IOException | InterruptedException e) {
            emitter.tryOnError(e);
        }
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
