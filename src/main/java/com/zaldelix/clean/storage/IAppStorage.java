/*
 * Reports and trims other packages' caches. fetchInfo reads a package's cache byte count through
 * StorageStatsManager, and clearCache deletes that package's external cache folder. Callers get an
 * implementation only through Builder, which always returns StatsStorage bound to the application
 * context. The two methods are independent, so a size read before clearCache is not refreshed by
 * it.
 */
package com.zaldelix.clean.storage;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import com.tortazo.utils.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * Other apps' storage: their cache size, and clearing what of their cache this app may clear.
 */
public interface IAppStorage {

    /** The package's storage figures; never null, 0 bytes when they cannot be read. */
    AppStorageInfo fetchInfo(String packageName);

    /**
     * Deletes the package's external cache folder (Android/data/&lt;package&gt;/cache) where storage
     * lets this app reach it. An app's private cache cannot be cleared by another app without system
     * privileges, so that part stays.
     */
    void clearCache(String packageName);

    class Builder {
        public IAppStorage build(Context context) {
            // The application context keeps the storage object from holding on to a short-lived
            // Activity.
            return new StatsStorage(context.getApplicationContext());
        }
    }

    /** Sizes from StorageStatsManager, which needs usage access. */
    final class StatsStorage implements IAppStorage {
        private final Context context;

        StatsStorage(Context context) {
            this.context = context;
        }

        @Override
        public AppStorageInfo fetchInfo(String packageName) {
            AppStorageInfo info = new AppStorageInfo();
            // StorageStatsManager exists from API 26 (O), so older devices always get the empty
            // 0-byte result.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return info;
            try {
                // storageUuid identifies the volume the app is installed on; the stats query needs
                // it.
                ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName, 0);
                StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                // The query covers the current user only. Without usage access it throws
                // SecurityException, and the catch below then leaves cacheBytes at 0.
                info.cacheBytes = manager.queryStatsForPackage(app.storageUuid, packageName, Process.myUserHandle()).getCacheBytes();
            } catch (PackageManager.NameNotFoundException | IOException | SecurityException e) {
                // not installed, or no usage access: nothing is counted
            }
            // The same object is returned on every path, so callers never receive null.
            return info;
        }

        @Override
        public void clearCache(String packageName) {
            // The path is built by hand as <external root>/Android/data/<package>/cache. Whether
            // anything is removed depends on what FileUtil.deleteFile can reach there.
            FileUtil.deleteFile(new File(Environment.getExternalStorageDirectory(), "Android/data/" + packageName + "/cache"));
        }
    }
}
