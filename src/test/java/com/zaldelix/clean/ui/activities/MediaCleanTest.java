/*
 * Robolectric tests of the image, screenshot and video clean flows. Files are added through
 * MediaTestSupport, the app-scoped view model's scan is started on the main page, and the test
 * waits for its totals. It then opens a selection page, picks rows, confirms the delete dialog,
 * follows the cleaning page to its completed page, and checks the shown size and which files are
 * left. Other tests cover an unreadable video, a scan restarted from a new page, a cancelled
 * delete and an empty library.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.MediaTestSupport.appViewModel;
import static testutil.MediaTestSupport.file;
import static testutil.Screens.binding;
import static testutil.Screens.clickRow;
import static testutil.Screens.next;
import static testutil.Screens.waitFor;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import com.ralrobex.databinding.ActivityCleanImageMainBinding;
import com.ralrobex.databinding.ActivityCleanVideoMainBinding;
import com.ralrobex.databinding.ActivityImageCleanCompletedBinding;
import com.ralrobex.databinding.ActivityScreenCleanCompletedBinding;
import com.ralrobex.databinding.ActivitySelectPhotoBinding;
import com.ralrobex.databinding.ActivitySelectScreenBinding;
import com.ralrobex.databinding.ActivitySelectVideoBinding;
import com.ralrobex.databinding.ActivityVideoCleanCompletedBinding;
import com.ralrobex.databinding.DialogDeleteBinding;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

import app.cache.MediaCleanViewModel;
import testutil.MediaTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MediaCleanTest {
    private static final long MB = 1024 * 1024;

    @Before
    public void setUp() throws Exception {
        // The media support is installed again before each test, so files and views from one test
        // do not reach the next.
        MediaTestSupport.install();
    }

    /** The home's image scan, then the image clean page on its result. */
    private static CleanImageMain openImageClean() throws Exception {
        CleanImageMain page = Robolectric.buildActivity(CleanImageMain.class).setup().get();
        // The view model is scoped to the app, so the scan started here is the one whose result
        // CleanImageMain shows.
        MediaCleanViewModel viewModel = appViewModel(MediaCleanViewModel.class);
        viewModel.startScan(page);
        // A non-null total size means the background scan has posted its result.
        waitFor(() -> viewModel.getTotalSizeText().getValue() != null);
        return page;
    }

    private static void confirmDelete() {
        // The delete dialog is the latest one shown, taken through its data binding.
        DialogDeleteBinding dialog = binding(ShadowDialog.getLatestDialog());
        dialog.confirmText.performClick();
    }

    @Test
    public void imageCleanDeletesTheChosenPhotosAndShowsTheirSize() throws Exception {
        // Photos of 2 + 3 + 4 MB plus a 300 KB screenshot make about 9.3 MB over four files, shown
        // as "9" and four photos.
        File a = file(false, "IMG_1.jpg", 2 * MB);
        File b = file(false, "IMG_2.jpg", 3 * MB);
        File c = file(false, "IMG_3.jpg", 4 * MB);
        file(false, "Screenshots/Screenshot_1.png", 300 * 1024);
        CleanImageMain main = openImageClean();
        ActivityCleanImageMainBinding mainViews = binding(main);
        assertEquals("9", mainViews.sizeText.getText().toString());
        assertEquals("4张照片", mainViews.countText.getText().toString());

        mainViews.photoLayout.performClick();
        SelectPhoto select = next(main, SelectPhoto.class);
        ActivitySelectPhotoBinding selectViews = binding(select);
        // Rows 0 and 1 are the 2 MB and 3 MB photos, so "清理5.0MB" is 2 + 3 MB and only a and b are
        // deleted.
        clickRow(selectViews.listView, 0);
        clickRow(selectViews.listView, 1);
        waitFor(() -> select.selectedCount.get() == 2);
        assertEquals("清理5.0MB", selectViews.cleanText.getText().toString());
        selectViews.cleanText.performClick();
        confirmDelete();

        ImageCleaning cleaning = next(select, ImageCleaning.class);
        waitFor(() -> cleaning.sizeText.get() != null);
        assertFalse(a.exists() || b.exists());
        // Twelve seconds on the main looper lets the cleaning page run to its end and start the
        // completed page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        ActivityImageCleanCompletedBinding done = binding(next(cleaning, ImageCleanCompleted.class));
        waitFor(() -> "5.0".equals(done.valueText.getText().toString()));
        assertEquals("MB", done.unitText.getText().toString());
        // The unpicked 4 MB photo stays.
        assertTrue(c.exists());
    }

    // No "screenshot" in the name: Robolectric's storage path holds it, and any path with it is a screenshot.
    @Test
    public void screenCleanDeletesAllChosenScreenCaptures() throws Exception {
        // 300 KB + 212 KB = 512 KB, shown as "512.0KB" on the completed page.
        File a = file(false, "Screenshots/Screenshot_1.png", 300 * 1024);
        File b = file(false, "Screenshots/Screenshot_2.png", 212 * 1024);
        File photo = file(false, "IMG_1.jpg", 2 * MB);
        CleanImageMain main = openImageClean();
        ((ActivityCleanImageMainBinding) binding(main)).screenLayout.performClick();

        SelectScreen select = next(main, SelectScreen.class);
        ActivitySelectScreenBinding selectViews = binding(select);
        // Select all picks both screenshots, and the button then reads as cancel-all.
        selectViews.selectAllText.performClick();
        waitFor(() -> select.selectedCount.get() == 2);
        assertEquals("取消全选", selectViews.selectAllText.getText().toString());
        selectViews.cleanText.performClick();
        confirmDelete();

        ScreenCleaning cleaning = next(select, ScreenCleaning.class);
        waitFor(() -> cleaning.sizeText.get() != null);
        assertFalse(a.exists() || b.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        ActivityScreenCleanCompletedBinding done = binding(next(cleaning, ScreenCleanCompleted.class));
        waitFor(() -> "512.0KB".equals(done.valueText.getText().toString() + done.unitText.getText()));
        // Screen clean touches only screenshots, so the photo stays.
        assertTrue(photo.exists());
    }

    @Test
    public void videoCleanDeletesTheChosenVideosAndCountsThem() throws Exception {
        // 61 + 70 = 131 MB over two videos; the 10 MB file is left out of both the count and the
        // size.
        File kept = file(true, "VID_1.mp4", 61 * MB);
        File deleted = file(true, "VID_2.mp4", 70 * MB);
        file(true, "VID_3.mp4", 10 * MB);
        CleanVideoMain main = Robolectric.buildActivity(CleanVideoMain.class).setup().get();
        VideoScanViewModel viewModel = appViewModel(VideoScanViewModel.class);
        viewModel.startScan(main);
        ActivityCleanVideoMainBinding mainViews = binding(main);
        waitFor(() -> "2个视频".equals(mainViews.countText.getText().toString()));
        assertEquals("131", mainViews.sizeText.getText().toString());

        mainViews.videoLayout.performClick();
        SelectVideo select = next(main, SelectVideo.class);
        ActivitySelectVideoBinding selectViews = binding(select);
        // Select all gives 2; tapping row 0, the 61 MB video, unselects it, so only the 70 MB one
        // is deleted.
        selectViews.selectAllText.performClick();
        waitFor(() -> select.selectedCount.get() == 2);
        clickRow(selectViews.listView, 0);
        waitFor(() -> select.selectedCount.get() == 1);
        selectViews.cleanText.performClick();
        confirmDelete();

        VideoCleaning cleaning = next(select, VideoCleaning.class);
        waitFor(() -> cleaning.sizeText.get() != null);
        assertFalse(deleted.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        ActivityVideoCleanCompletedBinding done = binding(next(cleaning, VideoCleanCompleted.class));
        // The completed page shows the 70 MB freed and one video cleaned.
        waitFor(() -> "70.0MB".equals(done.titleText.getText().toString()));
        assertEquals("已清理1个视频", done.messageText.getText().toString());
        assertTrue(kept.exists());
    }

    /** An unreadable video is listed and counted, and the scan goes on past it. */
    @Test
    public void anUnreadableVideoIsCountedAndTheScanGoesOn() throws Exception {
        File broken = file(true, "VID_0.mp4", 80 * MB);
        // Reading metadata for this path throws, as for a corrupt file.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken.getPath()), new IllegalArgumentException());
        file(true, "VID_1.mp4", 61 * MB);
        CleanVideoMain main = Robolectric.buildActivity(CleanVideoMain.class).setup().get();
        VideoScanViewModel viewModel = appViewModel(VideoScanViewModel.class);
        viewModel.startScan(main);
        waitFor(() -> viewModel.getTotalSizeMb().getValue() != null);
        assertEquals("2个视频", ((ActivityCleanVideoMainBinding) binding(main)).countText.getText().toString());
        // 80 + 61 = 141 MB: the unreadable video still counts in the size and the count.
        assertEquals(141, viewModel.getTotalSizeMb().getValue().longValue());
    }

    /** A scan started again from a new page closes the dialog that the old page showed. */
    @Test
    public void aScanFromANewPageClosesTheOldPagesDialog() throws Exception {
        file(true, "VID_1.mp4", 61 * MB);
        // Two pages stand for an old page and its recreated one, sharing the app-scoped view
        // model.
        CleanVideoMain old = Robolectric.buildActivity(CleanVideoMain.class).setup().get();
        CleanVideoMain recreated = Robolectric.buildActivity(CleanVideoMain.class).setup().get();
        VideoScanViewModel viewModel = appViewModel(VideoScanViewModel.class);
        viewModel.startScan(old);
        Dialog first = ShadowDialog.getLatestDialog();
        viewModel.startScan(recreated); // before the old page's scan has posted its result
        Dialog second = ShadowDialog.getLatestDialog();
        // The new scan's dialog is attached to the recreated page.
        assertSame(recreated, ((ContextWrapper) second.getContext()).getBaseContext());
        waitFor(() -> !second.isShowing());
        // The old page's dialog must be closed too, not left open with no scan behind it.
        assertFalse(first.isShowing());
    }

    @Test
    public void cancelledDeleteDeletesNothing() throws Exception {
        File photo = file(false, "IMG_1.jpg", 2 * MB);
        CleanImageMain main = openImageClean();
        ((ActivityCleanImageMainBinding) binding(main)).photoLayout.performClick();
        SelectPhoto select = next(main, SelectPhoto.class);
        ActivitySelectPhotoBinding selectViews = binding(select);
        // With only one photo, select all picks one row.
        selectViews.selectAllText.performClick();
        waitFor(() -> select.selectedCount.get() == 1);
        selectViews.cleanText.performClick();

        DialogDeleteBinding dialog = binding(ShadowDialog.getLatestDialog());
        // Cancel only closes the dialog: nothing starts, the page stays and the photo is kept.
        dialog.cancelText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(select).getNextStartedActivity());
        assertFalse(select.isFinishing());
        assertTrue(photo.exists());
    }

    @Test
    public void nothingToCleanOpensNoSelection() throws Exception {
        // No files were added, so both scans come back empty and each tile shows a toast instead
        // of opening a selection page.
        CleanImageMain images = openImageClean();
        ((ActivityCleanImageMainBinding) binding(images)).photoLayout.performClick();
        assertEquals("您的手机没有需要清理的图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(images).getNextStartedActivity());

        CleanVideoMain videos = Robolectric.buildActivity(CleanVideoMain.class).setup().get();
        VideoScanViewModel viewModel = appViewModel(VideoScanViewModel.class);
        viewModel.startScan(videos);
        waitFor(() -> viewModel.getTotalSizeMb().getValue() != null);
        ((ActivityCleanVideoMainBinding) binding(videos)).videoLayout.performClick();
        assertEquals("您的手机没有需要清理的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(videos).getNextStartedActivity());
    }
}
