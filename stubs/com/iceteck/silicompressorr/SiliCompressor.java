/*
 * Stand-in for the SiliCompressor library: compresses a video by running Debian's ffmpeg (H.264
 * at the given size and bitrate, AAC audio) on the calling thread, reporting percent from
 * ffmpeg's time= against the source's Duration.
 */
package com.iceteck.silicompressorr;

import android.content.Context;

import com.iceteck.silicompressorr.videocompression.CompressProgressListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SiliCompressor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** ffmpeg needs no context. */
    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    /**
     * Blocks until ffmpeg has written destPath and returns it; a failed run throws with ffmpeg's
     * last log line. H.264 needs even sizes, so an odd width or height is taken one lower.
     */
    public String compressVideo(String srcPath, String destPath, int outWidth, int outHeight, int bitrate,
                                CompressProgressListener listener) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-i", srcPath,
                "-vf", "scale=" + (outWidth - outWidth % 2) + ":" + (outHeight - outHeight % 2),
                "-c:v", "libx264", "-b:v", String.valueOf(bitrate), "-c:a", "aac", destPath)
                .redirectErrorStream(true).start();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            double duration = 0;
            String lastLine = "";
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = DURATION.matcher(line);
                if (duration == 0 && matcher.find()) {
                    duration = seconds(matcher);
                }
                matcher = TIME.matcher(line);
                if (matcher.find() && duration > 0) {
                    listener.onProgress((float) Math.min(100, seconds(matcher) * 100 / duration));
                }
                if (!line.trim().isEmpty()) {
                    lastLine = line.trim();
                }
            }
            if (process.waitFor() != 0) {
                throw new IOException(lastLine);
            }
            return destPath;
        } finally {
            process.destroy();
        }
    }

    private static double seconds(Matcher matcher) {
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60
                + Double.parseDouble(matcher.group(3));
    }
}
