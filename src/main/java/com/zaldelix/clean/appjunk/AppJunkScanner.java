/*
 * Walks a table of folders under external storage and collects every regular file beneath each
 * folder as an AppJunkInfo stamped with a package name and label. The results are grouped by
 * category name in table order. scan(Context) feeds the static routine one fixed table, and other
 * scanners can call the protected routine with their own tables. All file reads run synchronously
 * on the calling thread, so deep folders make a call slow.
 */
package com.zaldelix.clean.appjunk;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds WeChat's junk on external storage: its cache, logs, temporary files and received files,
 * grouped by those categories. The scanning routine serves every chat app; each scanner only brings
 * its table of folders.
 */
public class AppJunkScanner {
    /**
     * These constants are also the map keys of a scan's result, so callers look groups up by them.
     */
    public static final String CACHE = "缓存垃圾";
    public static final String LOG = "日志文件";
    public static final String TEMP = "临时文件";
    public static final String RECEIVED = "接收文件";

    /** Category and folder, relative to the external storage root. */
    private static final String[][] WECHAT = {
            {CACHE, "Android/data/com.tencent.mm/cache"},
            {CACHE, "tencent/MicroMsg/cache"},
            {LOG, "tencent/MicroMsg/xlog"},
            {LOG, "tencent/MicroMsg/crash"},
            {LOG, "Android/data/com.tencent.mm/MicroMsg/xlog"},
            {TEMP, "tencent/MicroMsg/CDNTemp"},
            {TEMP, "tencent/MicroMsg/.tmp"},
            {RECEIVED, "tencent/MicroMsg/Download"},
            {RECEIVED, "Android/data/com.tencent.mm/MicroMsg/Download"},
    };

    /**
     * Scans with this class's table and its fixed package name and label.
     */
    public Map<String, List<AppJunkInfo>> scan(Context context) {
        return scan("com.tencent.mm", "微信", WECHAT);
    }

    /**
     * Every file under the table's folders, by category in the table's order. Categories with no
     * file are left out, so nothing found gives an empty map.
     */
    protected static Map<String, List<AppJunkInfo>> scan(String packageName, String label, String[][] table) {
        Map<String, List<AppJunkInfo>> junk = new LinkedHashMap<>();
        File root = Environment.getExternalStorageDirectory();
        for (String[] row : table) {
            List<AppJunkInfo> files = new ArrayList<>();
            // Each row gets a fresh list, so a row whose folder holds nothing leaves no trace in
            // the map.
            collect(new File(root, row[1]), packageName, label, files);
            if (files.isEmpty()) continue;
            // Several rows can share a category, and later rows append to the list made by the
            // first. Two cache folders holding 3 and 2 files give one cache entry of 5, in table
            // order.
            List<AppJunkInfo> category = junk.get(row[0]);
            // The first non-empty row's list becomes the map value itself, so later addAll calls
            // grow that same list.
            if (category == null) junk.put(row[0], files);
            else category.addAll(files);
        }
        return junk;
    }

    private static void collect(File file, String packageName, String label, List<AppJunkInfo> out) {
        // listFiles returns null for a plain file, a missing path or an unreadable folder, so one
        // call both tests for a folder and reads it.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) collect(child, packageName, label, out);
        } else if (file.isFile()) {
            AppJunkInfo info = new AppJunkInfo();
            info.setPackageName(packageName);
            info.setLabel(label);
            info.setFilePath(file.getAbsolutePath());
            // length() gives the size in bytes, or 0 if the file cannot be read.
            info.setSize(file.length());
            out.add(info);
        }
    }
}
