/*
 * Stand-in for the RxFFmpeg library's media info helper: reads a media file's video width and
 * height and its duration with Debian's ffprobe. A file ffprobe cannot read gives 0.
 */
package io.microshow.rxffmpeg;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AudioVideoUtils {

    public static int getVideoWidth(String path) {
        return (int) probe(path, "-select_streams", "v:0", "-show_entries", "stream=width");
    }

    public static int getVideoHeight(String path) {
        return (int) probe(path, "-select_streams", "v:0", "-show_entries", "stream=height");
    }

    /** Duration in milliseconds. */
    public static long getDuration(String path) {
        return (long) (probe(path, "-show_entries", "format=duration") * 1000);
    }

    private static double probe(String path, String... query) {
        List<String> args = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        args.addAll(Arrays.asList(query));
        args.addAll(Arrays.asList("-of", "default=nw=1:nk=1", path));
        try {
            Process process = new ProcessBuilder(args).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
            process.waitFor();
            return line == null ? 0 : Double.parseDouble(line.trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }
}
