/*
 * Stand-in for the SiliCompressor library's progress listener: told the percent (0..100) of a
 * video compression, on the thread that runs SiliCompressor.compressVideo.
 */
package com.iceteck.silicompressorr.videocompression;

public interface CompressProgressListener {

    void onProgress(float percent);
}
