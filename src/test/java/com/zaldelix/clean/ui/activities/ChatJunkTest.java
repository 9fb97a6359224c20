/*
 * Tests for the WeChat and QQ junk scan pages. Files are laid out in external storage, a scan page
 * is started, and the test waits until the shown total and category rows match what those files
 * add up to. It then taps the clean button, follows JunkCleaning to JunkCleanCompleted, and checks
 * which files were deleted and which were kept. Other tests check that each scan page's loading
 * dialog is attached to that page, and that an empty scan shows the empty state without a clean
 * button.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.file;
import static testutil.Screens.next;
import static testutil.Screens.tap;
import static testutil.Screens.texts;
import static testutil.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatJunkTest {
    /** Scans on the page, checks the total and the category rows, cleans, and returns the complete page's texts. */
    private static List<String> scanAndClean(Class<? extends Activity> page, String size, String unit, String... rows) {
        // page is WeiXinScan or QQCleanScan; size and unit are the total split in two, for example
        // "3.9" and "KB", because the page shows them as separate texts.
        Activity scan = Robolectric.buildActivity(page).setup().get();
        View root = scan.getWindow().getDecorView();
        // The scan runs in the background, so the check is polled until both parts of the total
        // show.
        waitFor(() -> texts(root).contains(unit) && texts(root).contains(size));
        // The page's texts are the failure message, so a row mismatch shows what was actually on
        // screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList(rows)));
        tap(root, "立即清理");
        // next fails unless the scan page started JunkCleaning, and hands back that screen.
        Activity cleaning = next(scan, JunkCleaning.class);
        // The cleaning screen starts the completed page only when it is done, so the test waits
        // for that start before reading it.
        waitFor(() -> shadowOf(cleaning).peekNextStartedActivity() != null);
        return texts(next(cleaning, JunkCleanCompleted.class).getWindow().getDecorView());
    }

    @Test
    public void weChatJunkIsScannedByCategoryAndCleaned() throws Exception {
        // 1000 B of log plus 3000 B of cache makes 4000 B; 4000 / 1024 ≈ 3.9 KB total, and the
        // cache row alone is 3000 / 1024 ≈ 2.9 KB.
        File log = file("tencent/MicroMsg/xlog/a.xlog", 1000);
        File cache = file("Android/data/com.tencent.mm/cache/b/c.tmp", 3000);
        // A file directly under MicroMsg is outside the scanned folders, so it must be neither
        // counted nor deleted.
        File kept = file("tencent/MicroMsg/keep.txt", 500);

        List<String> complete = scanAndClean(WeiXinScan.class, "3.9", "KB", "缓存垃圾  2.9KB", "日志文件  1000B");
        assertTrue(complete.toString(), complete.containsAll(Arrays.asList("3.9", "KB")));
        assertFalse(log.exists() || cache.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void qqJunkIsScannedAndCleaned() throws Exception {
        // 2048 B / 1024 = 2.0 KB, the only QQ row and the total.
        File received = file("tencent/QQfile_recv/x.doc", 2048);
        File kept = file("tencent/MobileQQ/keep.txt", 500);

        List<String> complete = scanAndClean(QQCleanScan.class, "2.0", "KB", "接收文件  2.0KB");
        assertTrue(complete.toString(), complete.containsAll(Arrays.asList("2.0", "KB")));
        assertFalse(received.exists());
        assertTrue(kept.exists());
    }

    /** Each visit to a scan page shows its loading dialog on that page. */
    @Test
    public void aSecondVisitShowsTheScanDialogOnItsOwnPage() {
        // Each page is opened twice, so the second visit must put its dialog on the new page and
        // not on the first one.
        for (Class<? extends Activity> page : Arrays.asList(WeiXinScan.class, WeiXinScan.class, QQCleanScan.class, QQCleanScan.class)) {
            Activity scan = Robolectric.buildActivity(page).setup().get();
            Dialog scanning = ShadowDialog.getLatestDialog();
            // The dialog's context wraps the activity, so its base context has to be this very
            // page.
            assertSame(scan, ((ContextWrapper) scanning.getContext()).getBaseContext());
            // The dialog closes when the scan ends; waiting for that keeps the next visit from
            // picking up a dialog that is still open.
            waitFor(() -> !scanning.isShowing());
        }
    }

    @Test
    public void emptyScanShowsTheEmptyState() throws Exception {
        // Only a file outside the scanned folders exists, so the scan finds nothing and shows a
        // total of "0" "B".
        file("tencent/MicroMsg/keep.txt", 500);
        Activity scan = Robolectric.buildActivity(WeiXinScan.class).setup().get();
        View root = scan.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("没有发现可清理的垃圾"));
        assertFalse(texts(root).contains("立即清理"));
        assertTrue(texts(root).containsAll(Arrays.asList("0", "B")));
    }
}
