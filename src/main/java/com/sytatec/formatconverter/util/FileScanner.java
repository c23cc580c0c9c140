package com.sytatec.formatconverter.util;

import com.sytatec.formatconverter.model.AudioFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The file browser's view of the disk: a folder's folders (first) and files, by name.
 */
public class FileScanner {

    /** A new list each call, so the caller may add rows to it; empty when the folder can't be read. */
    public static List<AudioFile> listFiles(String path) {
        List<AudioFile> items = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files == null) {
            return items;
        }
        Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
        for (File file : files) {
            AudioFile item = new AudioFile();
            item.setPath(file.getAbsolutePath());
            item.setName(file.getName());
            item.setDirectory(file.isDirectory());
            items.add(item);
        }
        return items;
    }

    public static String getParentPath(String path) {
        return new File(path).getParent();
    }
}
