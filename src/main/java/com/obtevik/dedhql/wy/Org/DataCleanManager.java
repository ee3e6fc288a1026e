/*
 * Measures and deletes files under the app's internal and external cache directories.
 * getFolderSize walks a tree recursively, and deleteDir and clearDir call each other to empty and
 * remove a tree depth-first. getFormatSize turns a byte count into a KB, MB or GB label for
 * display.
 */
package com.obtevik.dedhql.wy.Org;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Locale;

/**
 * Measures and clears the app's internal and external cache directories.
 */
public class DataCleanManager {

    /**
     * Size of both cache dirs as text, e.g. "0K", "12.50KB", "1.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null, for example when external storage is not available;
        // getFolderSize counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache dirs; the dirs themselves stay.
     */
    public static void clearAllCache(Context context) {
        clearDir(context.getCacheDir());
        clearDir(context.getExternalCacheDir());
    }

    /**
     * Deletes dir and everything in it. True when nothing is left.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // A missing or null directory counts as already deleted.
            return true;
        }
        clearDir(dir);
        // Children are removed first because File.delete fails on a non-empty directory; any child
        // left behind makes this return false.
        return dir.delete();
    }

    public static void deleteFile(List<String> paths) {
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            if (path != null) {
                // Null entries are skipped and each path is deleted whether it is a file or a
                // directory; the boolean results are not collected.
                deleteDir(new File(path));
            }
        }
    }

    private static void clearDir(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, in which case
        // nothing is deleted.
        File[] children = dir != null ? dir.listFiles() : null;
        if (children != null) {
            for (File f : children) {
                deleteDir(f);
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // A file adds its own length; directories add only the sizes of their contents.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            // Anything under 1024 bytes is shown as "0K".
            return "0K";
        }
        if (kb < 1024) {
            // For example 12800 bytes is 12.5 KB and gives "12.50KB"; Locale.US keeps the decimal
            // point.
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
