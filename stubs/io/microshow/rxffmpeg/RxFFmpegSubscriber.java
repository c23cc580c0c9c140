/*
 * Stand-in for the RxFFmpeg library's subscriber: receives a running ffmpeg command's reports
 * (on the Android main thread) as onProgress, onFinish (exit 0), onError (ffmpeg's message) and
 * onCancel (disposed while running); dispose() stops the ffmpeg process.
 */
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<RxFFmpegProgress>, Disposable {
    private volatile Subscription subscription;
    /** Set by dispose() and when the command has ended. */
    private volatile boolean disposed;

    public abstract void onFinish();

    /** progress in percent, progressTime the media time written so far in milliseconds */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onSubscribe(Subscription s) {
        subscription = s;
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public final void onComplete() {
        disposed = true;
        onFinish();
    }

    @Override
    public final void onError(Throwable t) {
        disposed = true;
        onError(t.getMessage());
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (subscription != null) {
            subscription.cancel();
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onCancel();
        } else {
            new Handler(Looper.getMainLooper()).post(this::onCancel);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
