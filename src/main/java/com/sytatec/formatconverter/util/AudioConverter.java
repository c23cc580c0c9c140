package com.sytatec.formatconverter.util;

import com.sytatec.formatconverter.ui.activity.LocalAudioActivity;

import java.io.File;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * The picker's FFmpeg jobs, written to PathConfig.OUTPUT_DIR. Each output path is recorded in the
 * subscriber's scannedPaths before the command runs.
 */
public class AudioConverter {

    /** format: mp3, aac, m4a, flac, wma or wav; ffmpeg picks the encoder by the output's extension. */
    public static void convert(String path, String format, LocalAudioActivity.ConvertSubscriber subscriber) {
        String output = outputName(path) + "." + format;
        subscriber.scannedPaths.add(output);
        run(new RxFFmpegCommandList().append("-i").append(path).append("-vn").append(output), subscriber);
    }

    /** The left and the right channel, each into its own file of the input's type, in one run. */
    public static void separateStereo(String path, LocalAudioActivity.ConvertSubscriber subscriber) {
        String name = new File(path).getName();
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".mp3";
        String left = outputName(path) + "_left" + extension;
        String right = outputName(path) + "_right" + extension;
        subscriber.scannedPaths.add(left);
        subscriber.scannedPaths.add(right);
        run(new RxFFmpegCommandList().append("-i").append(path)
                .append("-filter_complex").append("[0:a]channelsplit=channel_layout=stereo[l][r]")
                .append("-map").append("[l]").append(left)
                .append("-map").append("[r]").append(right), subscriber);
    }

    /** The input's name without its extension, made unique by the time. */
    private static String outputName(String path) {
        String name = new File(path).getName();
        if (name.contains(".")) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        return PathConfig.OUTPUT_DIR + name + "_" + System.currentTimeMillis();
    }

    private static void run(RxFFmpegCommandList commands, LocalAudioActivity.ConvertSubscriber subscriber) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands.build()).subscribe(subscriber);
    }
}
