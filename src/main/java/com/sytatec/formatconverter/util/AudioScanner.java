package com.sytatec.formatconverter.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.sytatec.formatconverter.model.AudioFile;

import java.util.ArrayList;
import java.util.List;

/**
 * The audio files the picker's pages list: the device's media library, and the recordings and
 * clips in their folders under PathConfig.OUTPUT_DIR.
 */
public class AudioScanner {
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".aac", ".m4a", ".flac", ".wma", ".wav"};

    /** The media library's audio, newest first. */
    public static List<AudioFile> getMultimediaAudios(Context context) {
        List<AudioFile> items = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME},
                null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                AudioFile item = new AudioFile();
                item.setPath(cursor.getString(0));
                item.setName(cursor.getString(1));
                items.add(item);
            }
            cursor.close();
        }
        return items;
    }

    public static List<AudioFile> getRecordingAudios(Context context) {
        return listAudios(PathConfig.OUTPUT_DIR + "record/");
    }

    /** The results the tools wrote (audio only: the video tools write there too). */
    public static List<AudioFile> getClipAudios(Context context) {
        return listAudios(PathConfig.OUTPUT_DIR);
    }

    private static List<AudioFile> listAudios(String dir) {
        List<AudioFile> items = new ArrayList<>();
        for (AudioFile item : FileScanner.listFiles(dir)) {
            for (String extension : AUDIO_EXTENSIONS) {
                if (!item.isDirectory() && item.getName().toLowerCase().endsWith(extension)) {
                    items.add(item);
                    break;
                }
            }
        }
        return items;
    }
}
