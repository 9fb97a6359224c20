/*
 * Scans the device's images on a background thread, splits them into screenshots and large photos,
 * and exposes both lists plus count and size texts as LiveData for a cleanup screen. startScan
 * shows a loading dialog, runs scanMedia on PoolManager's io pool, and hands the result to
 * publishScanResult (or resetStats when nothing is found) on the UI thread. The check, uncheck,
 * toggle and delete actions are RxJava chains that rework the list currently held by photoList or
 * screenshotList on the io scheduler, then publish on the main thread. The counters photoCount,
 * photoSize, screenCount and screenSize are shared by the scan and both delete paths, and the
 * delete paths assume a scan has filled them first.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.clean.nature.model.PhotoInfo;
import com.pellaria.clean.nature.model.ScreenInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dialog.LoadingDialog;

/**
 * Holds one LoadingDialog at a time, shared by every action that shows it, so overlapping actions
 * reuse or dismiss the same dialog.
 */
public class MediaCleanViewModel extends AndroidViewModel {

    /**
     * Threshold of 1048576 bytes; a non-screenshot image below it is left out of the photo list,
     * while screenshots are kept at any size.
     */
    private static long minPhotoSize = 1024 * 1024;
    private LoadingDialog loadingDialog;
    /**
     * Running totals for the lists as last published; the Before fields snapshot them at the start
     * of a delete so the freed count and bytes can be worked out afterwards.
     */
    private int photoCount;
    private int photoCountBefore;
    private int screenCountBefore;
    private long screenSizeBefore;
    private long photoSize;
    private int screenCount;
    private long screenSize;
    private long photoSizeBefore;

    /**
     * Every LiveData below is written with setValue, so each write is made on the main thread,
     * either through observeOn or through PoolManager.runUiThread.
     */
    private MutableLiveData<List<PhotoInfo>> photoList = new MutableLiveData<>();
    private MutableLiveData<String> photoSizeText = new MutableLiveData<>();
    private MutableLiveData<String> storageValueText = new MutableLiveData<>();
    private MutableLiveData<String> storageUnitText = new MutableLiveData<>();
    private MutableLiveData<String> screenValueText = new MutableLiveData<>();
    private MutableLiveData<String> screenUnitText = new MutableLiveData<>();
    private MutableLiveData<String> totalSizeText = new MutableLiveData<>();
    private MutableLiveData<String> photoCountText = new MutableLiveData<>();
    private MutableLiveData<String> totalCountText = new MutableLiveData<>();
    private MutableLiveData<List<ScreenInfo>> screenshotList = new MutableLiveData<>();
    private MutableLiveData<String> screenSizeText = new MutableLiveData<>();
    private MutableLiveData<String> screenCountText = new MutableLiveData<>();
    /**
     * Number of items the last delete removed, reported separately for photos and screenshots.
     */
    private MutableLiveData<Integer> deletedPhotoCount = new MutableLiveData<>();
    private MutableLiveData<Integer> deletedScreenshotCount = new MutableLiveData<>();

    /**
     * Set to false when a delete starts and to true when its chain finishes, so observers can tell
     * a completed delete apart from one still running.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public MediaCleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs on the io scheduler and mutates the ScreenInfo objects held in the current LiveData
     * list in place, returning that same list for the main-thread step to republish.
     */
    private List uncheckAllScreenshots(String s) throws Throwable {
        List<ScreenInfo> value = getScreenshots().getValue();
        if (null != value) {
            for (ScreenInfo screenInfo : value) {
                screenInfo.checked = false;
            }
        }
        return value;
    }

    /**
     * Called from doOnSubscribe, which sits after subscribeOn, so it runs on the thread that
     * called subscribe and the dialog appears before the io work begins.
     */
    private void onUncheckScreenshotsSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    /**
     * Republishing the same list instance makes observers see the changed checked flags.
     */
    private void postUncheckedScreenshots(List list) throws Throwable {
        screenshotList.setValue(list);
    }

    /**
     * The dialog is created from the context passed in and reused until it is dismissed, so the
     * view model holds no screen between operations.
     */
    private void showLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    /**
     * Marks every photo as checked in place and returns the same list for postCheckedPhotos to
     * republish.
     */
    private List checkAllPhotos(String s) throws Throwable {
        List<PhotoInfo> value = getPhotos().getValue();
        if (null != value) {
            for (PhotoInfo photoInfo : value) {
                photoInfo.checked = true;
            }
        }
        return value;
    }

    private void onCheckPhotosSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void postCheckedPhotos(List list) throws Throwable {
        photoList.setValue(list);
    }

    /**
     * Marks every screenshot as checked in place; the seed string from Observable.just only
     * triggers the chain and is not read.
     */
    private List checkAllScreenshots(String s) throws Throwable {
        List<ScreenInfo> value = getScreenshots().getValue();
        if (null != value) {
            for (ScreenInfo screenInfo : value) {
                screenInfo.checked = true;
            }
        }
        return value;
    }

    private void onCheckScreenshotsSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void postCheckedScreenshots(List list) throws Throwable {
        screenshotList.setValue(list);
    }

    private void postToggledPhotos(List list) throws Throwable {
        photoList.setValue(list);
    }

    /**
     * Flips the checked flag of the item at index i only; an index outside 0..size-1 matches no
     * entry and the list comes back unchanged.
     */
    private List togglePhoto(int i, String s) throws Throwable {
        List<PhotoInfo> value = getPhotos().getValue();
        if (null != value) {
            for (int j = 0; j < value.size(); j++) {
                if (j == i)
                    value.get(j).checked = !value.get(j).checked;
            }
        }
        return value;
    }

    /**
     * Same single-index toggle as togglePhoto, applied to the screenshot list.
     */
    private List toggleScreenshot(int i, String s) throws Throwable {
        List<ScreenInfo> value = getScreenshots().getValue();
        if (null != value) {
            for (int j = 0; j < value.size(); j++) {
                if (j == i)
                    value.get(j).checked = !value.get(j).checked;
            }
        }
        return value;
    }

    private void postToggledScreenshots(List list) throws Throwable {
        screenshotList.setValue(list);
    }

    // Returns the remaining photos, or a non-list marker when none are left.
    private Object deleteSelectedPhotos(String s) throws Throwable {
        // Snapshot taken before anything is removed; onPhotosDeleted subtracts the new totals from
        // these to report what was freed.
        photoCountBefore = photoCount;
        photoSizeBefore = photoSize;
        List<PhotoInfo> value = getPhotos().getValue();
        if (null != value) {
            Iterator<PhotoInfo> iterator = value.iterator();
            while (iterator.hasNext()) {
                PhotoInfo photoInfo = iterator.next();
                if (photoInfo.checked) {
                    File file = new File(photoInfo.path);
                    // An item leaves the list only when its file existed and was deleted, so a
                    // checked photo whose delete fails stays in the list and is counted again
                    // below.
                    if (file.exists() && file.delete()) {
                        iterator.remove();
                    }
                }
            }
            // Totals are rebuilt from the survivors rather than decremented, so they always match
            // the list that is returned.
            photoCount = 0;
            photoSize = 0;
            // When every photo was removed this returns an Observable object, which is not a List,
            // so onPhotosDeleted takes its zero-state branch.
            if (ObjectUtil.isEmpty(value)) {
                return Observable.empty();
            }

            // Copies the survivors into a new list while clearing each showMore flag, so a badge
            // left on an earlier fourth item does not linger after items shift.
            List newList = new ArrayList();
            Iterator<PhotoInfo> newIterator = value.iterator();
            while (newIterator.hasNext()) {
                PhotoInfo imageInfo = newIterator.next();
                imageInfo.showMore = false;
                newList.add(imageInfo);
                photoCount++;
                photoSize += imageInfo.size;
            }

            // Only the fourth entry carries the overflow badge, so the loop above clears the old
            // one. With 7 items it reads "+3", counting the items past the first four.
            if (newList.size() > 4) {
                ((PhotoInfo) newList.get(3)).showMore = true;
                ((PhotoInfo) newList.get(3)).moreNum = String.format("+%s", newList.size() - 4);
            }
            return newList;
        }

        // Reached when no photo list was ever published; the non-List result again routes
        // onPhotosDeleted into its zero-state branch.
        return Observable.empty();
    }

    private void onDeletePhotosSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    /**
     * Runs from doFinally after the subscriber has handled the result, so loading turns true only
     * once the texts and lists are updated.
     */
    private void finishDeletePhotos() throws Throwable {
        loading.setValue(true);
        dismissLoadingDialog();
    }

    /**
     * Receives either the surviving list or a non-List marker from deleteSelectedPhotos and
     * updates every photo-related text to match.
     */
    private void onPhotosDeleted(Object o) throws Throwable {
        if (o instanceof List) {
            photoList.setValue((List<PhotoInfo>) o);
            // Counts carry the 张 suffix; sizes are whole megabytes from two integer divisions, so
            // 3,500,000 bytes becomes 3418 KB and then 3MB.
            photoCountText.setValue(photoCount + "张");
            totalCountText.setValue(photoCount + screenCount + "张");
            photoSizeText.setValue((photoSize / 1024 / 1024) + "MB");
            // Each part is truncated before adding, so two sets of 1,572,864 bytes (1.5 MB each)
            // show as 2MB, not 3MB.
            totalSizeText.setValue(photoSize / 1024 / 1024 + screenSize / 1024 / 1024 + "MB");
            // With 10 photos before and 3 removed, photoCount is now 7 and this publishes 3; the
            // freed bytes go to FileSizeFormatter, whose first two entries are used as value and
            // unit.
            deletedPhotoCount.setValue(photoCountBefore - photoCount);
            String[] split = FileSizeFormatter.formatSize(photoSizeBefore - photoSize);
            storageValueText.setValue(split[0]);
            storageUnitText.setValue(split[1]);
        } else {
            // Zero state: the whole snapshot taken before the delete is reported as removed and
            // the total size falls back to the screenshots alone.
            photoList.setValue(null);
            photoCountText.setValue("0张");
            totalCountText.setValue("0张");
            photoSizeText.setValue("0MB");
            totalSizeText.setValue(screenSize / 1024 / 1024 + "MB");
            deletedPhotoCount.setValue(photoCountBefore);
            String[] split = FileSizeFormatter.formatSize(photoSizeBefore);
            storageValueText.setValue(split[0]);
            storageUnitText.setValue(split[1]);
        }
    }

    // Returns the remaining screenshots, or a non-list marker when none are left.
    private Object deleteSelectedScreenshots(String s) throws Throwable {
        // Mirrors deleteSelectedPhotos for screenshots, with the same snapshot,
        // remove-only-on-successful-delete, and recount steps.
        screenCountBefore = screenCount;
        screenSizeBefore = screenSize;
        List<ScreenInfo> value = getScreenshots().getValue();
        if (null != value) {
            Iterator<ScreenInfo> iterator = value.iterator();
            while (iterator.hasNext()) {
                ScreenInfo screenInfo = iterator.next();
                if (screenInfo.checked) {
                    File file = new File(screenInfo.path);
                    if (file.exists() && file.delete()) {
                        iterator.remove();
                    }
                }
            }
            screenCount = 0;
            screenSize = 0;
            // Every screenshot removed: the non-List result sends onScreenshotsDeleted into its
            // zero-state branch.
            if (ObjectUtil.isEmpty(value)) {
                return Observable.empty();
            }

            List newList = new ArrayList();
            Iterator<ScreenInfo> newIterator = value.iterator();
            while (newIterator.hasNext()) {
                ScreenInfo imageInfo = newIterator.next();
                imageInfo.showMore = false;
                newList.add(imageInfo);
                screenCount++;
                screenSize += imageInfo.size;
            }

            // With 6 survivors the fourth gets showMore and "+2", counting the items past the
            // first four.
            if (newList.size() > 4) {
                ((ScreenInfo) newList.get(3)).showMore = true;
                ((ScreenInfo) newList.get(3)).moreNum = String.format("+%s", newList.size() - 4);
            }
            return newList;
        }

        return Observable.empty();
    }

    private void onDeleteScreenshotsSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void finishDeleteScreenshots() throws Throwable {
        loading.setValue(true);
        dismissLoadingDialog();
    }

    /**
     * Updates only screenshot texts and totalSizeText; the freed size goes to screenValueText and
     * screenUnitText rather than the photo storage fields.
     */
    private void onScreenshotsDeleted(Object o) throws Throwable {
        if (o instanceof List) {
            screenshotList.setValue((List<ScreenInfo>) o);
            screenCountText.setValue(screenCount + "张");
            screenSizeText.setValue(screenSize / 1024 / 1024 + "MB");
            totalSizeText.setValue(photoSize / 1024 / 1024 + screenSize / 1024 / 1024 + "MB");
            // Difference between the snapshot and the recounted total, e.g. 8 before and 5 left
            // publishes 3.
            deletedScreenshotCount.setValue(screenCountBefore - screenCount);
            String[] split =FileSizeFormatter.formatSize(screenSizeBefore - screenSize);
            screenValueText.setValue(split[0]);
            screenUnitText.setValue(split[1]);
        } else {
            // Zero state: every screenshot from the snapshot is reported as deleted and the total
            // size is the photos alone.
            screenshotList.setValue(null);
            screenCountText.setValue("0张");
            screenSizeText.setValue("0MB");
            totalSizeText.setValue(photoSize / 1024 / 1024 + "MB");
            deletedScreenshotCount.setValue(screenCountBefore);
            String[] split = FileSizeFormatter.formatSize(screenSizeBefore);
            screenValueText.setValue(split[0]);
            screenUnitText.setValue(split[1]);
        }
    }

    /**
     * UI-thread fallback when the scan finds no images: closes the dialog and publishes empty
     * lists with zero texts.
     */
    private void resetStats() {
        dismissLoadingDialog();
        photoList.setValue(null);
        photoSizeText.setValue("0MB");
        photoCountText.setValue("0张");
        totalCountText.setValue("0张");
        screenshotList.setValue(null);
        screenSizeText.setValue("0MB");
        screenCountText.setValue("0张");
        totalSizeText.setValue("0MB");
    }

    /**
     * Runs on the UI thread after scanMedia, reading the counters it filled, so it must not run
     * before the scan loop has finished.
     */
    private void publishScanResult(List photos, List screens) {
        dismissLoadingDialog();
        photoList.setValue(photos);
        photoCountText.setValue(photoCount + "张");
        totalCountText.setValue(photoCount + screenCount + "张");
        photoSizeText.setValue(photoSize / 1024 / 1024 + "MB");
        screenshotList.setValue(screens);
        screenCountText.setValue(screenCount + "张");
        screenSizeText.setValue(screenSize / 1024 / 1024 + "MB");
        totalSizeText.setValue(photoSize / 1024 / 1024 + screenSize / 1024 / 1024 + "MB");
    }

    /**
     * Runs on PoolManager's io pool; each image goes to exactly one list, the screenshot list or
     * the photo list, or to neither when it is a small non-screenshot.
     */
    private void scanMedia() {
        List<AndroidFileUtil.ImageInfo> allImageInfoList = AndroidFileUtil.fetchImageInfoList(getApplication());
        // An empty or missing result skips the loop, so the counters keep their previous values
        // while the texts show zero.
        if (ObjectUtil.isEmpty(allImageInfoList)) {
            PoolManager.runUiThread(this::resetStats);
            return;
        }

        List<PhotoInfo> photos = new ArrayList<>();
        List<ScreenInfo> screens = new ArrayList<>();
        // Counters are reset here because the loop below only adds to them.
        photoCount = 0;
        screenCount = 0;
        photoSize = 0;
        screenSize = 0;
        try {
            for (AndroidFileUtil.ImageInfo imageInfo : allImageInfoList) {
                // Entries whose file no longer exists on disk are skipped and never counted.
                if(!new File(imageInfo.path).exists()){
                    continue;
                }
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.size = imageInfo.size;
                photoInfo.tag = imageInfo.tag;
                photoInfo.lastModified = imageInfo.lastModified;
                photoInfo.path = imageInfo.path;
                photoInfo.isVideo = imageInfo.isVideo;
                // Both wrappers are built for every image, but only the one matching the branch
                // below is added to a list.
                ScreenInfo screenInfo = new ScreenInfo();
                screenInfo.size = imageInfo.size;
                screenInfo.tag = imageInfo.tag;
                screenInfo.lastModified = imageInfo.lastModified;
                screenInfo.path = imageInfo.path;
                screenInfo.isVideo = imageInfo.isVideo;

                // Classified by path alone, case-insensitively, so a file under a folder such as
                // Screenshots counts as a screenshot whatever its size.
                if (imageInfo.path.toLowerCase().contains("screenshot")) {
                    screens.add(screenInfo);
                    screenCount++;
                    screenSize += imageInfo.size;
                } else {
                    if (imageInfo.size >= minPhotoSize) {
                        photos.add(photoInfo);
                        photoCount++;
                        photoSize += imageInfo.size;
                    }
                }
                // Rechecked on every pass, so the badge on the fourth item ends up reflecting the
                // final size, e.g. 9 photos give "+5".
                if (photos.size() > 4) {
                    photos.get(3).showMore = true;
                    photos.get(3).moreNum = String.format("+%s", photos.size() - 4);
                }
                if (screens.size() > 4) {
                    screens.get(3).showMore = true;
                    screens.get(3).moreNum = String.format("+%s", screens.size() - 4);
                }
            }
        } catch (Exception e) {
            // A failure part-way through is only printed, and the lists gathered so far are still
            // published below.
            e.printStackTrace();
        }
        // Lists are built on the io thread and handed over whole, so observers never see one
        // half-filled.
        PoolManager.runUiThread(() -> publishScanResult(photos, screens));
    }

    /**
     * Clears the checked flag of every photo in place and returns the same list for
     * postUncheckedPhotos.
     */
    private List uncheckAllPhotos(String s) throws Throwable {
        List<PhotoInfo> value = getPhotos().getValue();
        if (null != value) {
            for (PhotoInfo photoInfo : value) {
                photoInfo.checked = false;
            }
        }
        return value;
    }

    private void onUncheckPhotosSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private void postUncheckedPhotos(List list) throws Throwable {
        photoList.setValue(list);
    }

    /**
     * Called by the scan and every chain's doFinally; it is harmless when no dialog exists.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
        // Dropping the reference makes the next showLoadingDialog build a new dialog from the
        // context it is given then.
        loadingDialog = null;
    }

    /**
     * The dialog is shown on the caller's thread before the scan is queued; publishScanResult or
     * resetStats closes it.
     */
    public void startScan(Context context) {
        showLoadingDialog(context);
        PoolManager.io(() -> scanMedia());
    }

    @SuppressLint("CheckResult")
    public void uncheckPhotos(Context context) {
        // Pattern shared by the list actions: the map step runs on io, the subscriber republishes
        // on main, and doFinally dismisses the dialog.
        Observable.just("")
                .map(s -> uncheckAllPhotos(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onUncheckPhotosSubscribe(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(imageInfos -> postUncheckedPhotos(imageInfos));
    }

    @SuppressLint("CheckResult")
    public void uncheckScreenshots(Context context) {
        Observable.just("")
                .map(s -> uncheckAllScreenshots(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onUncheckScreenshotsSubscribe(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(screenInfos -> postUncheckedScreenshots(screenInfos));
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<String> getScreenCountText() {
        return screenCountText;
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it, unlike the getters typed as
     * LiveData.
     */
    public MutableLiveData<Integer> getDeletedScreenshotCount() {
        return deletedScreenshotCount;
    }

    public LiveData<List<ScreenInfo>> getScreenshots() {
        return screenshotList;
    }

    public LiveData<List<PhotoInfo>> getPhotos() {
        return photoList;
    }

    @SuppressLint("CheckResult")
    public void checkPhotos(Context context) {
        Observable.just("")
                .map(s -> checkAllPhotos(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onCheckPhotosSubscribe(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(imageInfos -> postCheckedPhotos(imageInfos));
    }

    public LiveData<String> getPhotoCountText() {
        return photoCountText;
    }

    public LiveData<String> getTotalCountText() {
        return totalCountText;
    }

    public MutableLiveData<String> getScreenValueText() {
        return screenValueText;
    }

    public MutableLiveData<String> getScreenUnitText() {
        return screenUnitText;
    }

    public MutableLiveData<String> getStorageValueText() {
        return storageValueText;
    }

    public LiveData<String> getScreenSizeText() {
        return screenSizeText;
    }

    public LiveData<String> getPhotoSizeText() {
        return photoSizeText;
    }

    public LiveData<String> getTotalSizeText() {
        return totalSizeText;
    }

    @SuppressLint("CheckResult")
    public void deletePhotos(Context context) {
        // Cleared before the chain starts so that the later true marks this delete's completion.
        loading.setValue(false);
        // The map result is an Object because deleteSelectedPhotos returns either a List or a
        // non-List marker.
        Observable.just("")
                .map(s -> deleteSelectedPhotos(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDeletePhotosSubscribe(context,disposable))
                .doFinally(() -> finishDeletePhotos())
                .subscribe(o -> onPhotosDeleted(o));
    }

    @SuppressLint("CheckResult")
    public void deleteScreenshots(Context context) {
        loading.setValue(false);
        Observable.just("")
                .map(s -> deleteSelectedScreenshots(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onDeleteScreenshotsSubscribe(context,disposable))
                .doFinally(() -> finishDeleteScreenshots())
                .subscribe(o -> onScreenshotsDeleted(o));
    }

    @SuppressLint("CheckResult")
    public void selectScreenshot(Context context, int position) {
        // No doOnSubscribe or doFinally here, so a single toggle runs without showing or closing
        // the loading dialog.
        Observable.just("")
                .map(s -> toggleScreenshot(position,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(screenInfos -> postToggledScreenshots(screenInfos));
    }


    public MutableLiveData<Integer> getDeletedPhotoCount() {
        return deletedPhotoCount;
    }

    @SuppressLint("CheckResult")
    public void checkScreenshots(Context context) {
        Observable.just("")
                .map(s -> checkAllScreenshots(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onCheckScreenshotsSubscribe(context, disposable))
                .doFinally(() -> dismissLoadingDialog())
                .subscribe(screenInfos -> postCheckedScreenshots(screenInfos));
    }

    public MutableLiveData<String> getStorageUnitText() {
        return storageUnitText;
    }

    @SuppressLint("CheckResult")
    public void selectPhoto(Context context, int position) {
        // Toggles one photo by list position; the context argument is not used by this chain.
        Observable.just("")
                .map(s -> togglePhoto(position,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoInfos -> postToggledPhotos(photoInfos));
    }
}
