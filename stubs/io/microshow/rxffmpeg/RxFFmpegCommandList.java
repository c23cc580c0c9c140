/*
 * Stand-in for the RxFFmpeg library's command list: the ffmpeg arguments in the order they are
 * appended (or added), without the program name. RxFFmpegInvoke runs them through Debian's ffmpeg.
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
