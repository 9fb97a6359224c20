/*
 * Queries the MediaStore image or video table for each item's path, size, modification time and
 * MIME type, newest first, and turns every row that has a path into an ImageInfo. Both public
 * methods share one query routine that differs only in the table URI and the isVideo flag. A query
 * that fails at runtime returns whatever rows were read before the failure, which is an empty list
 * when it fails at the start.
 */
package com.tortazo.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures and videos from MediaStore.
 */
public final class AndroidFileUtil {
    private AndroidFileUtil() {
    }

    public static List<ImageInfo> fetchImageInfoList(Context context) {
        return fetch(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
    }

    public static List<ImageInfo> fetchVideoInfoList(Context context) {
        return fetch(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
    }

    /** The rows of one media table, newest first; an unreadable table gives an empty list. */
    private static List<ImageInfo> fetch(Context context, Uri uri, boolean isVideo) {
        List<ImageInfo> list = new ArrayList<>();
        // The column order here fixes the indexes read below: 0 is the path, 1 the size, 2 the
        // modification date and 3 the MIME type.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.MIME_TYPE};
        // try-with-resources closes the cursor when done and skips close on a null resource, so a
        // provider that returns no cursor simply gives an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                ImageInfo info = new ImageInfo();
                info.path = cursor.getString(0);
                info.size = cursor.getLong(1);
                // MediaStore keeps DATE_MODIFIED in seconds; multiplying by 1000 gives
                // milliseconds, so 5 becomes 5000.
                info.lastModified = cursor.getLong(2) * 1000;
                info.tag = cursor.getString(3);
                info.isVideo = isVideo;
                // Rows without a file path are dropped, so every returned item has a non-null
                // path.
                if (info.path != null) {
                    list.add(info);
                }
            }
        } catch (RuntimeException e) {
            // no storage permission, or no media provider
        }
        return list;
    }

    /**
     * One picture or video: its file, size in bytes, change time in ms, and MIME type as tag.
     */
    public static class ImageInfo {
        public String path;
        public long size;
        public long lastModified;
        public String tag;
        public boolean isVideo;
    }
}
