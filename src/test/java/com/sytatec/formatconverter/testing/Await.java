package com.sytatec.formatconverter.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Background work (ffmpeg, the server) answers through the main looper: let it run until the answer is there.
 */
public final class Await {

    /** Runs the main looper until done holds, for a minute at most. */
    public static void until(BooleanSupplier done) {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 3000 && !held; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            held = done.getAsBoolean();
        }
        assertTrue("timed out", held);
    }

    /** The next activity the app starts. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
