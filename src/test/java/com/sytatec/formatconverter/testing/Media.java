package com.sytatec.formatconverter.testing;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

/**
 * Runs ffmpeg or ffprobe for a test: makes its media files and reads what the tools wrote.
 */
public final class Media {

    /** Runs the command, which must succeed; returns what it printed. */
    public static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(out, 0, process.waitFor());
        return out;
    }
}
