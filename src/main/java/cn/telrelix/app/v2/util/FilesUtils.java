/*
 * Small file-system helpers that turn a path string into a File and list a directory's files by
 * the ending of their names.
 */
package cn.telrelix.app.v2.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File lookups.
 */
public class FilesUtils {

    private FilesUtils() {
    }

    /**
     * Null for an empty path.
     */
    public static File getFileByPath(String path) {
        // The File is built without checking that anything exists at the path.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /**
     * The files directly in the directory whose names end with suffix; empty when the directory
     * does not exist.
     */
    public static List<File> listFilesInDirWithFilter(String dirPath, String suffix) {
        List<File> list = new ArrayList<>();
        File dir = getFileByPath(dirPath);
        // This also covers a path that names a plain file instead of a directory.
        if (dir == null || !dir.isDirectory()) {
            return list;
        }
        // listFiles returns null when the directory cannot be read.
        File[] files = dir.listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            // Both sides are lower-cased, so ".MP3" matches ".mp3". Subdirectories are skipped,
            // not searched, and an empty suffix matches every file.
            if (file.isFile() && file.getName().toLowerCase().endsWith(suffix.toLowerCase())) {
                list.add(file);
            }
        }
        return list;
    }
}
