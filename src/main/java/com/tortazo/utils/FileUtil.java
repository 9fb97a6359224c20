/*
 * Deletes recursively, emptying a folder before deleting it, because File.delete removes only an
 * empty folder.
 */
package com.tortazo.utils;

import java.io.File;

/**
 * File removal.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** Deletes the file, or the folder with all it holds; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Only the outcome of the top-level delete is returned. If any child fails to go, the
        // folder stays non-empty and this returns false.
        return file.delete();
    }
}
