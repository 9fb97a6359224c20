/*
 * Covers the video clean flow on Robolectric. Fake video files with shadowed metadata and frames
 * are put in place, and VideoClean scans them. The tests then check the totals shown, the all and
 * big lists, selection, deletion on disk and the completion text. MediaTestSupport.install runs
 * before each test, and putVideos must run before the page opens so the scan finds the files. Some
 * tests reach past the screens into the app-scoped VideoCleanViewModel to check entries and to run
 * deletions and scans directly. Long steps are awaited with waitFor or by advancing the main
 * looper's clock.
 */
package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.MediaTestSupport.file;
import static testutil.Screens.binding;
import static testutil.Screens.clickRow;
import static testutil.Screens.list;
import static testutil.Screens.next;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.pellaria.clean.nature.databinding.ActivityNatureVideoCleanBinding;
import com.pellaria.clean.nature.databinding.ActivityNatureVideoSelectBigBinding;
import com.pellaria.clean.nature.databinding.ActivityNatureVideoSelectBinding;
import com.pellaria.clean.nature.model.VideoInfo;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.VideoCleanViewModel;
import java.time.Duration;

import testutil.MediaTestSupport;

/** Video clean as a user meets it: scan, pick from all or from big videos, clean, read the freed size. */
@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    /**
     * One MiB, 1,048,576 bytes, held as a long so that size products such as 150 * MB use long
     * arithmetic.
     */
    private static final long MB = 1024 * 1024;

    /**
     * Kept so the cleaning tests can check which files were deleted.
     */
    private File[] videos;

    @Before
    public void setUp() throws Exception {
        MediaTestSupport.install();
    }

    /** 3 small videos (60 MiB in all) and one of 150 MiB, each 65 s long with a first frame. */
    private void putVideos() throws Exception {
        // The sizes add up to 10 + 20 + 30 + 150 = 210 MiB, the total the scan must show.
        videos = new File[]{file(true, "a.mp4", 10 * MB), file(true, "b.mp4", 20 * MB),
                file(true, "c.mp4", 30 * MB), file(true, "d.mp4", 150 * MB)};
        Bitmap frame = Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888);
        for (File video : videos) {
            // 65000 ms is the 65 s that shows as "00:01:05".
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
            // getFrameAtTime() without a time reads the shadow's frame at 1 µs.
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        }
    }

    private static VideoClean openVideoClean() throws Exception {
        VideoClean page = Robolectric.buildActivity(VideoClean.class).setup().get();
        // statusText becomes non-null once the scan has published, which marks the page as ready.
        waitFor(() -> page.statusText.get() != null);
        return page;
    }

    @Test
    public void scanShowsAllAndBigVideosWithDurations() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        ActivityNatureVideoCleanBinding views = binding(page);

        // The number carries the whole 210 MiB, and the label beside it carries the unit.
        assertEquals("210", views.sizeNumber.getText().toString());
        assertEquals("MB", views.sizeLabel.getText().toString());
        assertEquals("4个视频", views.statusText.getText().toString());
        assertNotNull(withText(page, "210MB"));
        assertNotNull(withText(page, "150MB"));
        assertEquals(4, list(views.getRoot(), page.videoAdapter).getAdapter().getItemCount());
        // Of the four files, only the 150 MiB one is listed as big.
        assertEquals(1, list(views.getRoot(), page.bigVideoAdapter).getAdapter().getItemCount());
        VideoInfo first = page.videoAdapter.getItem(0);
        assertEquals("00:01:05", first.time);
        // The preview is 320 px wide, scaled down from the 1920 px frame.
        assertEquals(320, first.bitmap.getWidth()); // a preview-sized copy of the frame
    }

    /** A video that can't be read is listed and counted, and the scan goes on past it. */
    @Test
    public void anUnreadableVideoIsListedAndTheScanGoesOn() throws Exception {
        putVideos();
        File broken = file(true, "0.mp4", 5 * MB);
        // Every read of this path throws, so it stands for a broken file.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken.getPath()), new IllegalArgumentException());
        ActivityNatureVideoCleanBinding views = binding(openVideoClean());
        // The broken 5 MiB file still counts, giving 5 videos and 210 + 5 = 215 MiB.
        assertEquals("5个视频", views.statusText.getText().toString());
        assertEquals("215", views.sizeNumber.getText().toString());
    }

    /** A clean that shifts a list of more than four leaves one "+N" badge, on the fourth entry. */
    @Test
    public void cleaningMovesTheMoreBadgeToTheFourthEntry() throws Exception {
        // Six 1 MiB files without metadata; only their count matters here.
        for (int i = 1; i <= 6; i++) file(true, i + ".mp4", MB);
        VideoClean page = openVideoClean();
        VideoCleanViewModel model = MediaTestSupport.appViewModel(VideoCleanViewModel.class);
        // Checking the first entry through the model picks it for deletion without going through
        // the select screen.
        model.getAllVideos().getValue().get(0).checked = true;
        model.deleteAllVideos(page);
        waitFor(() -> "5个视频".equals(model.getAllCountText().getValue()));
        List<String> badges = new ArrayList<>();
        model.getAllVideos().getValue().forEach(video -> badges.add(video.showMore ? video.moreNum : ""));
        // Five entries remain, so one lies past the first four, and only the fourth entry shows
        // "+1".
        assertEquals(Arrays.asList("", "", "", "+1", ""), badges);
    }

    /** On a second clean, the count replayed from the last one starts no countdown of its own. */
    @Test
    public void aSecondCleanWaitsForItsOwnCountdown() throws Exception {
        putVideos();
        file(true, "e.mp4", 150 * MB);
        openVideoClean();
        VideoCleanViewModel model = MediaTestSupport.appViewModel(VideoCleanViewModel.class);
        // The lists share their entries, so each clean checks its own just before it runs.
        model.getAllVideos().getValue().get(0).checked = model.getAllVideos().getValue().get(1).checked = true;
        MediaTestSupport.assertOwnCountdown(WhVideoCleaning.class, model.getAllDeletedCount());
        model.getLargeVideos().getValue().forEach(video -> video.checked = true);
        MediaTestSupport.assertOwnCountdown(WhBigVideoCleaning.class, model.getLargeDeletedCount());
    }

    /** A second operation from the same screen shares its loading dialog, which closes when they end. */
    @Test
    public void overlappingOperationsLeaveNoDialogOpen() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        VideoCleanViewModel model = MediaTestSupport.appViewModel(VideoCleanViewModel.class);
        // Starting a scan opens the screen's loading dialog, which selecting all then shares.
        model.startScan(page);
        Dialog scanning = ShadowDialog.getLatestDialog();
        model.selectAllVideos(page);
        // Waits until the latest dialog is hidden, then checks that the scan's dialog has closed
        // too.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(scanning.isShowing());
    }

    @Test
    public void oneSmallVideoCleanedFromAll() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        ((ActivityNatureVideoCleanBinding) binding(page)).bannerContainer.performClick();

        VideoSelect select = next(page, VideoSelect.class);
        ActivityNatureVideoSelectBinding selectViews = binding(select);
        // Row 0 is a.mp4, so 10 MiB is selected and the title shows the size with one decimal.
        clickRow(list(selectViews.getRoot(), select.adapter), 0);
        waitFor(() -> select.checkedCount.get() == 1);
        assertNotNull(withText(select, "00:01:05"));
        assertEquals("清理10.0MB", selectViews.titleText.getText().toString());
        selectViews.titleText.performClick();

        WhVideoCleaning cleaning = next(select, WhVideoCleaning.class);
        // The subtitle shows the freed size once deletion is done, so the disk checks come after
        // it.
        waitFor(() -> "10.0MB".equals(cleaning.subtitle.get()));
        assertFalse(videos[0].exists());
        // Only the chosen file is gone; the others stay on disk.
        assertTrue(videos[1].exists() && videos[3].exists());
        // Three seconds of looper time lead on to the completed screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity completed = next(cleaning, WhVideoCleanCompleted.class);
        assertNotNull(withText(completed, "恭喜本次释放了10.0MB运行空间！"));
    }

    @Test
    public void bigVideoCleanedFromBig() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        ((ActivityNatureVideoCleanBinding) binding(page)).bigVideoContainer.performClick();

        BigVideoSelect select = next(page, BigVideoSelect.class);
        ActivityNatureVideoSelectBigBinding selectViews = binding(select);
        // The big list holds only d.mp4, so row 0 is the 150 MiB file.
        clickRow(list(selectViews.getRoot(), select.adapter), 0);
        waitFor(() -> select.selectedCount.get() == 1);
        assertEquals("清理150.0MB", selectViews.sizeText.getText().toString());
        selectViews.sizeText.performClick();

        WhBigVideoCleaning cleaning = next(select, WhBigVideoCleaning.class);
        waitFor(() -> "150.0MB".equals(cleaning.sizeText.get()));
        // Only d.mp4 is deleted; the small files remain.
        assertFalse(videos[3].exists());
        assertTrue(videos[0].exists() && videos[2].exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity completed = next(cleaning, WhBigVideoCleanCompleted.class);
        assertNotNull(withText(completed, "恭喜本次释放了150.0MB运行空间！"));
    }

    @Test
    public void noVideosShowNothingToClean() throws Exception {
        VideoClean page = openVideoClean();
        ActivityNatureVideoCleanBinding views = binding(page);
        // With no files, the scan still publishes a zero count and a zero size.
        assertEquals("0个视频", views.statusText.getText().toString());
        assertEquals("0", views.sizeNumber.getText().toString());

        views.bannerContainer.performClick();
        // With nothing to clean, the banner shows a toast and opens no screen.
        assertEquals("您的手机没有需要清理的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
