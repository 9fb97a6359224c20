/*
 * Builds screenshot and photo files through MediaTestSupport, opens PicClean with storage granted,
 * and follows each clean through its select, cleaning and completed screens. Along the way it
 * checks the counts, sizes, badges and the files left on disk. Sizes use binary units, so every
 * expected label can be worked out from the byte counts. The cleaning screens run a countdown on
 * the paused main looper, which cleanAndComplete advances. The media models are also driven
 * directly to check badges, scan counts and countdowns, and one test refuses storage to show that
 * no scan runs.
 */
package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.MediaTestSupport.file;
import static testutil.Screens.binding;
import static testutil.Screens.clickRow;
import static testutil.Screens.layOut;
import static testutil.Screens.list;
import static testutil.Screens.next;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellaria.clean.nature.databinding.ActivityNaturePicSelectBigBinding;
import com.pellaria.clean.nature.databinding.BigImageCleanCompletedBinding;
import com.pellaria.clean.nature.databinding.PicCleanBinding;
import com.pellaria.clean.nature.databinding.PicSelectBinding;
import com.pellaria.qingli.R;
import com.ralrobex.databinding.DialogPermissionBinding;
import com.zaldelix.clean.ui.widgets.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.MediaCleanViewModel;
import app.cache.PhotoCleanViewModel;

import dialog.LoadingDialog;
import testutil.MediaTestSupport;

/** Photo clean as a user meets it: scan, pick screenshots or big photos, clean, read the freed size. */
@RunWith(RobolectricTestRunner.class)
public class PhotoCleanTest {
    private static final long KB = 1024;
    /**
     * 1,048,576 bytes; labels such as 1.5MB follow from these binary sizes.
     */
    private static final long MB = 1024 * KB;
    /**
     * Both storage permissions, granted by openPicClean before a screen is built.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Kept by putPhotos so tests can check which files still exist after a clean.
     */
    private File[] shots;
    private File[] photos;
    private File small;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of any file() call.
        MediaTestSupport.install();
    }

    /**
     * 3 screenshots (3 MiB in all), 2 photos of 1 MiB or more (6 MiB) and one small photo. No test
     * name holds "screenshot": the files sit under a folder named after the test.
     */
    private void putPhotos() throws Exception {
        // 512 KiB + 1 MiB + 1536 KiB = 3 MiB; the first two alone make 1.5 MiB, the size the
        // two-screenshot clean expects.
        shots = new File[]{file(false, "Screenshots/Screenshot_1.png", 512 * KB),
                file(false, "Screenshots/Screenshot_2.png", MB),
                file(false, "Screenshots/Screenshot_3.png", 1536 * KB)};
        photos = new File[]{file(false, "DCIM/IMG_1.jpg", 2 * MB), file(false, "DCIM/IMG_2.jpg", 4 * MB)};
        // 100 KiB is under 1 MiB, so the scan is expected to leave this file out of the screenshot
        // and big-photo counts.
        small = file(false, "DCIM/IMG_3.jpg", 100 * KB);
    }

    /** Opens photo clean with storage granted and waits for its scan to show. */
    private static PicClean openPicClean() throws Exception {
        // Granting before the build lets the screen scan instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        PicClean page = Robolectric.buildActivity(PicClean.class).setup().get();
        // cleanSize stays null until the scan has posted its result.
        waitFor(() -> page.cleanSize.get() != null);
        return page;
    }

    /** Runs the cleaning page's countdown, three seconds per file, and opens the completed page it starts. */
    private static <T extends Activity> T cleanAndComplete(Activity cleaning, int files, Class<T> completed) {
        // For example, two files move the main looper's clock 3 × 2 = 6 seconds before next()
        // looks for the completed page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3L * files));
        return next(cleaning, completed);
    }

    @Test
    public void scanShowsCountsSizesAndPreviews() throws Exception {
        putPhotos();
        PicClean page = openPicClean();
        PicCleanBinding binding = binding(page);

        // 3 MiB of screenshots plus 6 MiB of big photos gives the 9 shown.
        assertEquals("9", binding.fontTextView.getText().toString());
        // 3 screenshots + 2 big photos = 5; the small photo is not counted.
        assertEquals("5张照片", binding.textView.getText().toString());
        assertEquals(3, list(binding.getRoot(), page.picAdapter).getAdapter().getItemCount());
        assertEquals(2, list(binding.getRoot(), page.bigPicAdapter).getAdapter().getItemCount());
        // The scan's loading dialog is the latest one shown, and it has closed by the time the
        // scan result is visible.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        assertFalse(loading.isShowing());
    }

    /** In the start command's native graphics mode, the previews are decoded from the files. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewsAreDrawnInNativeGraphics() throws Exception {
        for (String name : new String[]{"Screenshots/Screenshot_1.png", "Screenshots/Screenshot_2.png"}) {
            // Each file is created empty, then overwritten with a real 64 × 64 PNG that native
            // graphics can decode.
            try (FileOutputStream out = new FileOutputStream(file(false, name, 0))) {
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        PicClean page = openPicClean();
        RecyclerView shots = list(binding(page).getRoot(), page.picAdapter);
        layOut(shots);
        // The second row's first child is its preview image, whose bitmap keeps the 64-pixel width
        // of the file.
        ImageView preview = (ImageView) ((ViewGroup) shots.getChildAt(1)).getChildAt(0);
        assertEquals(64, ((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void twoScreenCapturesCleanedFreeTheirSize() throws Exception {
        putPhotos();
        PicClean page = openPicClean();
        ((PicCleanBinding) binding(page)).linearLayout2.performClick();

        PicSelect select = next(page, PicSelect.class);
        PicSelectBinding selectViews = binding(select);
        clickRow(list(selectViews.getRoot(), select.adapter), 0);
        // Each tap is awaited before the next, so the second click meets the updated selection.
        waitFor(() -> select.selectedCount.get() == 1);
        clickRow(list(selectViews.getRoot(), select.adapter), 1);
        waitFor(() -> select.selectedCount.get() == 2);
        // 512 KiB + 1024 KiB = 1536 KiB = 1.5MB for the first two rows.
        assertEquals("清理1.5MB", selectViews.titleText.getText().toString());
        selectViews.titleText.performClick();

        WhImageCleaning cleaning = next(select, WhImageCleaning.class);
        // The cleaning screen shows the freed size once the files are deleted; the third
        // screenshot is left.
        waitFor(() -> "1.5MB".equals(cleaning.sizeText.get()));
        assertFalse(shots[0].exists() || shots[1].exists());
        assertTrue(shots[2].exists());
        // Two files, so six seconds of countdown.
        Activity completed = cleanAndComplete(cleaning, 2, WhImageCleanCompleted.class);
        assertNotNull(withText(completed, "恭喜本次释放了1.5MB运行空间！"));

        // A fresh scan now finds 1 screenshot + 2 big photos = 3.
        PicClean second = openPicClean();
        assertEquals("3张照片", ((PicCleanBinding) binding(second)).textView.getText().toString());
        // The latest loading dialog was built for this second page, not carried over from the
        // first.
        assertSame(second, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    /** A clean that shifts a list of more than four leaves one "+N" badge, on the fourth entry. */
    @Test
    public void cleaningMovesTheMoreBadgeToTheFourthEntry() throws Exception {
        // Six 1 MiB screenshots and six 2 MiB photos, all big enough to be listed.
        for (int i = 1; i <= 6; i++) {
            file(false, "Screenshots/Screenshot_" + i + ".png", MB);
            file(false, "DCIM/IMG_" + i + ".jpg", 2 * MB);
        }
        PicClean page = openPicClean();
        // The model the pages use is driven directly: the first entry of each list is checked and
        // deleted without going through the select screens.
        MediaCleanViewModel model = MediaTestSupport.appViewModel(MediaCleanViewModel.class);
        model.getScreenshots().getValue().get(0).checked = true;
        model.getPhotos().getValue().get(0).checked = true;
        model.deleteScreenshots(page);
        model.deletePhotos(page);
        // Both counts drop from 6 to 5 once the deletions are done.
        waitFor(() -> "5张".equals(model.getScreenCountText().getValue()) && "5张".equals(model.getPhotoCountText().getValue()));

        List<String> shotBadges = new ArrayList<>();
        model.getScreenshots().getValue().forEach(shot -> shotBadges.add(shot.showMore ? shot.moreNum : ""));
        List<String> photoBadges = new ArrayList<>();
        model.getPhotos().getValue().forEach(photo -> photoBadges.add(photo.showMore ? photo.moreNum : ""));
        // Five entries leave 5 − 4 = 1 hidden, so only the fourth entry (index 3) carries the
        // badge, and it reads +1.
        assertEquals(Arrays.asList("", "", "", "+1", ""), shotBadges);
        assertEquals(shotBadges, photoBadges);
    }

    /** The photo model counts each scan from zero and shows its dialog on the screen that asks. */
    @Test
    public void photoModelCountsEachScanAfresh() throws Exception {
        putPhotos();
        // One model instance serves both scans, each started from a new plain activity.
        PhotoCleanViewModel model = new PhotoCleanViewModel(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 2; i++) {
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            model.loadMedia(screen);
            Dialog loading = ShadowDialog.getLatestDialog();
            // Each scan's loading dialog must belong to the screen that asked for it.
            assertSame(screen, ((ContextWrapper) loading.getContext()).getBaseContext());
            // The next scan starts only after this one's dialog has closed.
            waitFor(() -> !loading.isShowing());
        }
        // Still 2 and 3 after two scans, not 4 and 6, so counts do not add up across scans.
        assertEquals("2张", model.getLargeCountText().getValue());
        assertEquals("3张", model.getScreenshotCountText().getValue());
    }

    @Test
    public void selectAllCleansEveryBigPhoto() throws Exception {
        putPhotos();
        PicClean page = openPicClean();
        ((PicCleanBinding) binding(page)).linearLayout.performClick();

        BigPicSelect select = next(page, BigPicSelect.class);
        ActivityNaturePicSelectBigBinding selectViews = binding(select);
        withText(select, "全选").performClick();
        waitFor(() -> select.selectedCount.get() == 2);
        // Once everything is selected, the button offers to clear the selection.
        assertNotNull(withText(select, "取消全选"));
        // 2 MiB + 4 MiB = 6.0MB.
        assertEquals("清理6.0MB", selectViews.titleText.getText().toString());
        selectViews.titleText.performClick();

        WhBigImageCleaning cleaning = next(select, WhBigImageCleaning.class);
        cleaning.onClick(1); // the ad button, with no ad loader: the countdown goes on
        waitFor(() -> "6.0MB".equals(cleaning.sizeText.get()));
        assertFalse(photos[0].exists() || photos[1].exists());
        // The small photo and the screenshots are untouched.
        assertTrue(small.exists() && shots[0].exists());
        Activity completed = cleanAndComplete(cleaning, 2, WhBigImageCleanCompleted.class);
        assertNotNull(withText(completed, "恭喜本次释放了6.0MB运行空间！"));
        assertEquals("清理完成", ((BigImageCleanCompletedBinding) binding(completed)).tvTip.getText().toString());
    }

    /** On a second clean, the count replayed from the last one starts no countdown of its own. */
    @Test
    public void aSecondCleanWaitsForItsOwnCountdown() throws Exception {
        putPhotos();
        openPicClean();
        MediaCleanViewModel model = MediaTestSupport.appViewModel(MediaCleanViewModel.class);
        for (int i = 0; i < 2; i++) {
            // The first two entries of both lists are checked before each cleaning screen is
            // tested.
            model.getScreenshots().getValue().get(i).checked = true;
            model.getPhotos().getValue().get(i).checked = true;
        }
        MediaTestSupport.assertOwnCountdown(WhImageCleaning.class, model.getDeletedScreenshotCount());
        MediaTestSupport.assertOwnCountdown(WhBigImageCleaning.class, model.getDeletedPhotoCount());
    }

    @Test
    public void noPhotosShowNothingToClean() throws Exception {
        // No files were put down, so the scan finds nothing.
        PicClean page = openPicClean();
        PicCleanBinding binding = binding(page);
        assertEquals("0张照片", binding.textView.getText().toString());

        binding.linearLayout2.performClick();
        // Opening the screenshot picker with nothing to clean only shows a toast and starts no
        // screen.
        assertEquals("您的手机没有需要清理的图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void deniedStorageLeavesThePhotosUnscanned() throws Exception {
        putPhotos();
        // Storage is not granted, so the screen asks through a PermissionDialog first.
        PicClean page = Robolectric.buildActivity(PicClean.class).setup().get();
        PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
        DialogPermissionBinding dialogViews = binding(dialog);
        assertEquals(page.getString(R.string.permission_storage), dialogViews.messageText.getText().toString());

        // Confirming makes the runtime request, which Robolectric records on the activity's
        // shadow.
        dialogViews.confirmButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        // The denial is delivered straight to the page with the recorded request code.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Thread.sleep(100); // time for a scan, had one started, to post its result
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog has closed, and the null cleanSize and the empty list show that no scan ran.
        assertFalse(dialog.isShowing());
        assertNull(page.cleanSize.get());
        assertEquals(0, page.picAdapter.getItemCount());
    }
}
