/*
 * Supplies QQ's junk folders to AppJunkScanner's inherited scan routine. The table pairs a
 * category with a path, and the three-argument scan walks every row under the given package name
 * and label.
 */
package com.zaldelix.clean.appjunk;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Finds QQ's junk on external storage, with AppJunkScanner's routine and categories.
 */
public class JunkScanner extends AppJunkScanner {
    /**
     * Each row is {category, path}, and every category is listed twice: once under the tencent
     * folder and once under the app's Android/data folder. Junk of one kind is therefore found in
     * either place.
     */
    private static final String[][] QQ = {
            {CACHE, "Android/data/com.tencent.mobileqq/cache"},
            {CACHE, "tencent/MobileQQ/diskcache"},
            {LOG, "tencent/MobileQQ/log"},
            {LOG, "Android/data/com.tencent.mobileqq/files/tencent/msflogs"},
            {TEMP, "tencent/MobileQQ/.tmp"},
            {TEMP, "Android/data/com.tencent.mobileqq/Tencent/MobileQQ/.tmp"},
            {RECEIVED, "tencent/QQfile_recv"},
            {RECEIVED, "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"},
    };

    @Override
    public Map<String, List<AppJunkInfo>> scan(Context context) {
        return scan("com.tencent.mobileqq", "QQ", QQ);
    }
}
