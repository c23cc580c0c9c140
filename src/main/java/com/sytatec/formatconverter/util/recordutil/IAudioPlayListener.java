/*
 * Callbacks that receive the Uri of audio when it starts, stops or completes.
 */
package com.sytatec.formatconverter.util.recordutil;

import android.net.Uri;

public interface IAudioPlayListener
{
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
