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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import testutil.MediaTestSupport;

/** Video clean as a user meets it: scan, pick from all or from big videos, clean, read the freed size. */
@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    private static final long MB = 1024 * 1024;

    private File[] videos;

    @Before
    public void setUp() throws Exception {
        MediaTestSupport.install();
    }

    /** 3 small videos (60 MiB in all) and one of 150 MiB, each 65 s long with a first frame. */
    private void putVideos() throws Exception {
        videos = new File[]{file(true, "a.mp4", 10 * MB), file(true, "b.mp4", 20 * MB),
                file(true, "c.mp4", 30 * MB), file(true, "d.mp4", 150 * MB)};
        Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
        for (File video : videos) {
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
            // getFrameAtTime() without a time reads the shadow's frame at 1 µs.
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame);
        }
    }

    private static VideoClean openVideoClean() throws Exception {
        VideoClean page = Robolectric.buildActivity(VideoClean.class).setup().get();
        waitFor(() -> page.statusText.get() != null);
        return page;
    }

    @Test
    public void scanShowsAllAndBigVideosWithDurations() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        ActivityNatureVideoCleanBinding views = binding(page);

        assertEquals("210", views.sizeNumber.getText().toString());
        assertEquals("MB", views.sizeLabel.getText().toString());
        assertEquals("4个视频", views.statusText.getText().toString());
        assertNotNull(withText(page, "210MB"));
        assertNotNull(withText(page, "150MB"));
        assertEquals(4, list(views.getRoot(), page.videoAdapter).getAdapter().getItemCount());
        assertEquals(1, list(views.getRoot(), page.bigVideoAdapter).getAdapter().getItemCount());
        VideoInfo first = page.videoAdapter.getItem(0);
        assertEquals("00:01:05", first.time);
        assertEquals(16, first.bitmap.getWidth());
    }

    @Test
    public void oneSmallVideoCleanedFromAll() throws Exception {
        putVideos();
        VideoClean page = openVideoClean();
        ((ActivityNatureVideoCleanBinding) binding(page)).bannerContainer.performClick();

        VideoSelect select = next(page, VideoSelect.class);
        ActivityNatureVideoSelectBinding selectViews = binding(select);
        clickRow(list(selectViews.getRoot(), select.adapter), 0);
        waitFor(() -> select.checkedCount.get() == 1);
        assertNotNull(withText(select, "00:01:05"));
        assertEquals("清理10.0MB", selectViews.titleText.getText().toString());
        selectViews.titleText.performClick();

        WhVideoCleaning cleaning = next(select, WhVideoCleaning.class);
        waitFor(() -> "10.0MB".equals(cleaning.subtitle.get()));
        assertFalse(videos[0].exists());
        assertTrue(videos[1].exists() && videos[3].exists());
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
        clickRow(list(selectViews.getRoot(), select.adapter), 0);
        waitFor(() -> select.selectedCount.get() == 1);
        assertEquals("清理150.0MB", selectViews.sizeText.getText().toString());
        selectViews.sizeText.performClick();

        WhBigVideoCleaning cleaning = next(select, WhBigVideoCleaning.class);
        waitFor(() -> "150.0MB".equals(cleaning.sizeText.get()));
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
        assertEquals("0个视频", views.statusText.getText().toString());
        assertEquals("0", views.sizeNumber.getText().toString());

        views.bannerContainer.performClick();
        assertEquals("您的手机没有需要清理的视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
