package com.zaldelix.clean.storage;

/**
 * What IAppStorage reports about one app's storage.
 */
public class AppStorageInfo {
    /** Bytes the app holds in its caches; 0 when unknown. */
    public long cacheBytes;
}
