/*
 * Finds images on the device, splits them into screenshots and large photos, and lets the user
 * mark and delete them, publishing lists and display strings through LiveData. loadMedia shows the
 * loading dialog and runs scanMedia on a PoolManager worker, which fills the two lists and the
 * count and byte-total fields, then hands them to the main thread. Selection and deletion run
 * through RxJava: work on the io scheduler changes the list objects the LiveData already hold, and
 * the main thread then publishes the result. Deletion works only on lists from an earlier scan;
 * before loadMedia both lists are null and deleting just reports zero.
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

public class PhotoCleanViewModel extends AndroidViewModel {

    //大图
    private MutableLiveData<List<PhotoInfo>> photos = new MutableLiveData<>();
    /**
     * Threshold for a large photo: 1 × 1024 × 1024 = 1,048,576 bytes. scanMedia keeps an image
     * that is not a screenshot only when its size is at least this, so a 1,048,575-byte image is
     * left out.
     */
    private static long LARGE_FILE_SIZE = 1 * 1024 * 1024;
    private MutableLiveData<String> largeSizeText = new MutableLiveData<>();

    private MutableLiveData<String> freedValue = new MutableLiveData<>();
    private MutableLiveData<String> freedUnit = new MutableLiveData<>();
    private MutableLiveData<String> screenshotFreedValue = new MutableLiveData<>();
    private MutableLiveData<String> screenshotFreedUnit = new MutableLiveData<>();
    private MutableLiveData<String> totalSizeText = new MutableLiveData<>();

    private MutableLiveData<String> largeCountText = new MutableLiveData<>();
    /**
     * One dialog is shared by the operations running at a time. Whichever operation finishes first
     * closes and drops it, even if another is still running.
     */
    private LoadingDialog progressDialog;


    //截图
    private MutableLiveData<List<ScreenInfo>> screenshots = new MutableLiveData<>();

    private MutableLiveData<String> screenshotSizeText = new MutableLiveData<>();
    private MutableLiveData<String> screenshotCountText = new MutableLiveData<>();
    /**
     * Running count and byte total of each list. scanMedia sets them, and each deletion recomputes
     * them from the items that remain. They are written on worker threads and read on the main
     * thread when the texts are published.
     */
    private int screenshotCount;
    private long screenshotSize;
    private int largeFileCount;
    private long largeFilesSize;
    /**
     * Snapshots taken at the start of each deletion. The finishing callback subtracts the
     * remaining count and size from them to get how many items and bytes went.
     */
    private int beforeScreenshotCount;
    private int beforePhotoCount;
    private long beforeScreenshotSize;
    private long beforePhotoSize;

    public PhotoCleanViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getLargeCountText() {
        return largeCountText;
    }

    public LiveData<String> getScreenshotCountText() {
        return screenshotCountText;
    }

    public LiveData<String> getScreenshotSizeText() {
        return screenshotSizeText;
    }

    public MutableLiveData<String> getFreedValue() {
        return freedValue;
    }

    public MutableLiveData<String> getScreenshotFreedValue() {
        return screenshotFreedValue;
    }

    public MutableLiveData<String> getFreedUnit() {
        return freedUnit;
    }

    public MutableLiveData<String> getScreenshotFreedUnit() {
        return screenshotFreedUnit;
    }

    public LiveData<String> getLargeSizeText() {
        return largeSizeText;
    }

    public LiveData<List<PhotoInfo>> getPhotos() {
        return photos;
    }


    public LiveData<String> getTotalSizeText() {
        return totalSizeText;
    }

    // 删除的照片和截图数量
    private MutableLiveData<Integer> deletedPhotoCount = new MutableLiveData<>();
    private MutableLiveData<Integer> deletedScreenshotCount = new MutableLiveData<>();

    /**
     * Deletes checked large photos off the main thread. doOnSubscribe sits below subscribeOn, so
     * it shows the dialog on the calling thread at subscription. doFinally runs on the main thread
     * after completion or an error and closes the dialog.
     */
    @SuppressLint("CheckResult")
    public void deletePhotos(Context context) {
        Observable.just("")
                .map(s -> deleteCheckedPhotos(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showPhotoDeleteProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    onPhotosDeleted(result);
                });
    }

    public MutableLiveData<Integer> getDeletedPhotoCount() {
        return deletedPhotoCount;
    }
    public MutableLiveData<Integer> getDeletedScreenshotCount() {
        return deletedScreenshotCount;
    }

    /**
     * Same flow as deletePhotos, for the screenshot list and its fields; both share the single
     * dialog.
     */
    @SuppressLint("CheckResult")
    public void deleteScreenshots(Context context) {
        Observable.just("")
                .map(s -> deleteCheckedScreenshots(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showScreenshotDeleteProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    onScreenshotsDeleted(result);
                });
    }

    private void showPhotoDeleteProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    private void showScreenshotDeleteProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    /**
     * Runs on the main thread. A List result means some photos remain, so the texts come from the
     * recomputed fields. Any other result, namely the Observable.empty() returned for a null or
     * emptied list, is treated as nothing left.
     */
    private void onPhotosDeleted(Object result) {
        if (result instanceof List) {
            photos.setValue((List<PhotoInfo>) result);
            largeCountText.setValue(largeFileCount + "张");
            // Integer division truncates to whole mebibytes: 13,631,488 bytes gives "13MB", and
            // anything under 1,048,576 bytes gives "0MB".
            largeSizeText.setValue(largeFilesSize / 1024 / 1024 + "MB");
            // The total adds two figures that are already truncated, so 1.5 MiB of photos plus 1.5
            // MiB of screenshots shows "2MB", not "3MB".
            totalSizeText.setValue(largeFilesSize / 1024 / 1024 + screenshotSize / 1024 / 1024 + "MB");
            // Example: 5 photos totalling 20 MiB before, with photos of 3 and 4 MiB deleted,
            // leaves largeFileCount 3 and largeFilesSize 13 MiB. This posts 2, and formatSize gets
            // 7 MiB.
            deletedPhotoCount.setValue(beforePhotoCount - largeFileCount);
            // The array from formatSize is read as the number at index 0 and the unit at index 1.
            String[] freed = FileSizeFormatter.formatSize(beforePhotoSize - largeFilesSize);
            freedValue.setValue(freed[0]);
            freedUnit.setValue(freed[1]);
        } else {
            // Nothing is left, so every photo counted before the deletion is reported as deleted
            // and the whole earlier size as freed. The total keeps only the screenshot share.
            photos.setValue(null);
            largeCountText.setValue("0张");
            largeSizeText.setValue("0MB");
            totalSizeText.setValue(  screenshotSize / 1024 / 1024 + "MB");
            deletedPhotoCount.setValue(beforePhotoCount);
            String[] freed = FileSizeFormatter.formatSize(beforePhotoSize);
            freedValue.setValue(freed[0]);
            freedUnit.setValue(freed[1]);
        }
    }

    /**
     * Screenshot deletion reports into the screenshotFreed... fields; photo deletion uses
     * freedValue/freedUnit.
     */
    private void onScreenshotsDeleted(Object result) {
        // Mirrors onPhotosDeleted with the screenshot fields; the photo share of the total stays
        // as last computed.
        if (result instanceof List) {
            screenshots.setValue((List<ScreenInfo>) result);
            screenshotCountText.setValue(screenshotCount + "张");
            screenshotSizeText.setValue(screenshotSize / 1024 / 1024 + "MB");
            totalSizeText.setValue(  largeFilesSize / 1024 / 1024 +  screenshotSize / 1024 / 1024 + "MB");
            deletedScreenshotCount.setValue(beforeScreenshotCount - screenshotCount);
            String[] freed = FileSizeFormatter.formatSize(beforeScreenshotSize - screenshotSize);
            screenshotFreedValue.setValue(freed[0]);
            screenshotFreedUnit.setValue(freed[1]);
        } else {
            screenshots.setValue(null);
            screenshotCountText.setValue("0张");
            screenshotSizeText.setValue("0MB");
            totalSizeText.setValue( largeFilesSize / 1024 / 1024 + "MB");
            deletedScreenshotCount.setValue(beforeScreenshotCount);
            String[] freed = FileSizeFormatter.formatSize(beforeScreenshotSize);
            screenshotFreedValue.setValue(freed[0]);
            screenshotFreedUnit.setValue(freed[1]);
        }
    }

    private void updatePhotoList(List<PhotoInfo> photos) {
        this.photos.setValue(photos);
    }

    private void updateScreenshotList(List<ScreenInfo> screenshots) {
        this.screenshots.setValue(screenshots);
    }

    /**
     * Runs on the io thread. A checked photo leaves the list only if its file exists and deletes
     * successfully; one whose delete fails stays in the list, still checked. Items are removed
     * through the iterator, which lets the loop drop them from the very list the LiveData holds
     * while walking it.
     */
    private Object deleteCheckedPhotos(String input) throws Throwable {
        // 保存删除操作前的图片数量及大小
        beforePhotoCount = largeFileCount;
        // Snapshot taken before anything changes, for the deleted and freed figures.
        beforePhotoSize = largeFilesSize;
        List<PhotoInfo> value = photos.getValue();
        if (value != null) {
            Iterator<PhotoInfo> iterator = value.iterator();
            while (iterator.hasNext()) {
                PhotoInfo photo = iterator.next();
                if (photo.checked) {
                    File file = new File(photo.path);
                    if (file.exists() && file.delete()) {
                        iterator.remove();  // 直接从原列表中移除
                    }
                }
            }

            // 重置计数和大小
            largeFileCount = 0;
            // Zeroed only when a list exists; the loop below rebuilds both from what is left.
            largeFilesSize = 0;

            // 重新计算剩余照片的数量和大小
            if (!ObjectUtil.isEmpty(value)) {
                // The remaining items are copied into a new list, so the value posted later is a
                // different object from the one changed above. The loop compiles only because
                // PhotoInfo is an AndroidFileUtil.ImageInfo, and onPhotosDeleted casts the list
                // back.
                List<AndroidFileUtil.ImageInfo> infoList = new ArrayList<>();
                for (AndroidFileUtil.ImageInfo info : value) {
                    infoList.add(info);
                    largeFileCount++;
                    largeFilesSize += info.size;
                }
                return infoList;
            }
        }
        // Returned both for a null list and for one emptied by the deletion. It is not a List, and
        // that is what sends onPhotosDeleted into its nothing-left branch.
        return Observable.empty();
    }

    /**
     * Same steps as deleteCheckedPhotos, on the screenshot list and fields, with the same
     * Observable.empty() result when nothing remains.
     */
    private Object deleteCheckedScreenshots(String input) throws Throwable {
        // 保存删除操作前的截图数量及大小
        beforeScreenshotCount = screenshotCount;
        beforeScreenshotSize = screenshotSize;
        List<ScreenInfo> value = screenshots.getValue();
        if (value != null) {
            Iterator<ScreenInfo> iterator = value.iterator();
            while (iterator.hasNext()) {
                ScreenInfo screenshot = iterator.next();
                if (screenshot.checked) {
                    File file = new File(screenshot.path);
                    if (file.exists() && file.delete()) {
                        iterator.remove();  // 直接从原列表中移除
                    }
                }
            }

            // 重置计数和大小
            screenshotCount = 0;
            screenshotSize = 0;

            // 重新计算剩余截图的数量和大小
            if (!ObjectUtil.isEmpty(value)) {
                List<AndroidFileUtil.ImageInfo> infoList = new ArrayList<>();
                for (AndroidFileUtil.ImageInfo info : value) {
                    infoList.add(info);
                    screenshotCount++;
                    screenshotSize += info.size;
                }
                return infoList;
            }
        }
        return Observable.empty();
    }

    /**
     * Runs on a PoolManager io worker. Each image whose file still exists is sorted once: as a
     * screenshot first, else as a large photo, else dropped. So a 5 MiB file in a Screenshots
     * folder counts only as a screenshot. Results reach the LiveData only through runUiThread,
     * since LiveData.setValue must be called on the main thread.
     */
    private void scanMedia() {
        List<AndroidFileUtil.ImageInfo> infoList = AndroidFileUtil.fetchImageInfoList(getApplication());
        // With no images, resetState shows zero texts and closes the dialog opened by loadMedia.
        if (ObjectUtil.isEmpty(infoList)) {
            PoolManager.runUiThread(() -> resetState());
            return;
        }
        List<PhotoInfo> photoList = new ArrayList<>();
        List<ScreenInfo> screenshotList = new ArrayList<>();
        // A new scan counts from zero, not onto the figures of an earlier one.
        screenshotCount = 0;
        screenshotSize = 0;
        largeFileCount = 0;
        largeFilesSize = 0;
        try {
            for (AndroidFileUtil.ImageInfo info : infoList) {
                File file = new File(info.path);
                // Entries whose file is gone from disk are skipped and counted nowhere.
                if (!file.exists()) continue;

                // 复制为照片和截图两个对象
                PhotoInfo photoInfo = new PhotoInfo();
                photoInfo.size = info.size;
                photoInfo.tag = info.tag;
                photoInfo.lastModified = info.lastModified;
                photoInfo.path = info.path;
                photoInfo.isVideo = info.isVideo;

                ScreenInfo screenInfo = new ScreenInfo();
                screenInfo.size = info.size;
                screenInfo.tag = info.tag;
                screenInfo.lastModified = info.lastModified;
                screenInfo.path = info.path;
                screenInfo.isVideo = info.isVideo;

                // The match is on the lowercased full path, so "Screenshots/a.png" and
                // "IMG_ScreenShot.jpg" both count as screenshots, whatever their size.
                if (info.path.toLowerCase().contains("screenshot")) {
                    screenshotList.add(screenInfo);
                    screenshotCount++;
                    screenshotSize += info.size;
                } else if (info.size >= LARGE_FILE_SIZE) {
                    photoList.add(photoInfo);
                    largeFileCount++;
                    largeFilesSize += info.size;
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, but the lists and totals gathered up to that entry are
            // still published below.
            e.printStackTrace();
        }
        // The lists are built locally and handed over only now, so the main thread never sees a
        // list this scan has only half filled.
        PoolManager.runUiThread(() -> applyScanResult(photoList, screenshotList));
    }

    /**
     * Clears both lists and shows zero texts; the count, size and before fields keep their values.
     */
    private void resetState() {
        dismissProgress();
        photos.setValue(null);
        largeSizeText.setValue("0MB");
        largeCountText.setValue("0张");
        screenshots.setValue(null);
        screenshotSizeText.setValue("0MB");
        screenshotCountText.setValue("0张");
        totalSizeText.setValue("0MB");
    }

    /**
     * Closes the dialog, then posts the lists and the texts derived from the fields scanMedia has
     * just filled.
     */
    private void applyScanResult(List<PhotoInfo> photoList, List<ScreenInfo> screenshotList) {
        dismissProgress();

        photos.setValue(photoList);
        largeCountText.setValue(largeFileCount + "张");
        largeSizeText.setValue(largeFilesSize / 1024 / 1024 + "MB");

        screenshots.setValue(screenshotList);
        screenshotCountText.setValue(screenshotCount + "张");
        screenshotSizeText.setValue(screenshotSize / 1024 / 1024 + "MB");

        totalSizeText.setValue(largeFilesSize / 1024 / 1024 + screenshotSize / 1024 / 1024 + "MB");
    }

    /**
     * Entry point for a scan. The dialog is shown on the calling thread before the work is queued,
     * and applyScanResult or resetState closes it.
     */
    public void loadMedia(Context context) {
        showProgress(context);
        PoolManager.io(() -> scanMedia());
    }

    /**
     * Flips the checked flag of one photo on the io thread, then republishes the list; no dialog
     * is shown.
     */
    @SuppressLint("CheckResult")
    public void togglePhotoSelection(Context context, int position) {
        Observable.just("")
                .map(s -> toggleCheckedPhoto(position, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    updatePhotoList(result);
                });
    }

    @SuppressLint("CheckResult")
    public void toggleScreenshotSelection(Context context, int position) {
        Observable.just("")
                .map(s -> toggleCheckedScreenshot(position, s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    updateScreenshotList(result);
                });
    }

    /**
     * Only the item whose index equals position is flipped, so a negative or too-large position
     * changes nothing, and a null list is returned as null. The same list object is returned, and
     * setting it again notifies observers of the flag changed in place.
     */
    private List<PhotoInfo> toggleCheckedPhoto(int position, String s) throws Throwable {
        List<PhotoInfo> value = photos.getValue();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                if (i == position) {
                    value.get(i).checked = !value.get(i).checked;
                }
            }
        }
        return value;
    }

    private List<ScreenInfo> toggleCheckedScreenshot(int position, String s) throws Throwable {
        List<ScreenInfo> value = screenshots.getValue();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                if (i == position) {
                    value.get(i).checked = !value.get(i).checked;
                }
            }
        }
        return value;
    }

    /**
     * Marks every photo checked on the io thread with the shared dialog showing. The three methods
     * below follow the same pattern to uncheck photos and to check or uncheck screenshots.
     */
    @SuppressLint("CheckResult")
    public void selectAllPhotos(Context context) {
        Observable.just("")
                .map(s -> markAllPhotosChecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showPhotoSelectProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    updatePhotoListAfterSelect(result);
                });
    }

    @SuppressLint("CheckResult")
    public void unselectAllPhotos(Context context) {
        Observable.just("")
                .map(s -> markAllPhotosUnchecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showPhotoUnselectProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    updatePhotoListAfterUnselect(result);
                });
    }

    @SuppressLint("CheckResult")
    public void selectAllScreenshots(Context context) {
        Observable.just("")
                .map(s -> markAllScreenshotsChecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showScreenshotSelectProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    updateScreenshotListAfterSelect(result);
                });
    }

    @SuppressLint("CheckResult")
    public void unselectAllScreenshots(Context context) {
        Observable.just("")
                .map(s -> markAllScreenshotsUnchecked(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showScreenshotUnselectProgress(context, disposable);
                })
                .doFinally(() -> {
                    dismissProgress();
                })
                .subscribe(result -> {
                    updateScreenshotListAfterUnselect(result);
                });
    }

    /**
     * The dialog is built from the context passed in and reused until it is dismissed. Calling show
     * while it is already showing does nothing.
     */
    private void showProgress(Context context) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Nulls the field even when nothing was showing, so the next showProgress builds a new dialog
     * from whatever context it is given.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Sets the flag on each item of the list photos already holds and returns that same list; null
     * stays null.
     */
    private List<PhotoInfo> markAllPhotosChecked(String input) throws Throwable {
        List<PhotoInfo> value = photos.getValue();
        if (value != null) {
            for (PhotoInfo photo : value) {
                photo.checked = true;
            }
        }
        return value;
    }

    private List<PhotoInfo> markAllPhotosUnchecked(String input) throws Throwable {
        List<PhotoInfo> value = photos.getValue();
        if (value != null) {
            for (PhotoInfo photo : value) {
                photo.checked = false;
            }
        }
        return value;
    }

    private List<ScreenInfo> markAllScreenshotsChecked(String input) throws Throwable {
        List<ScreenInfo> value = screenshots.getValue();
        if (value != null) {
            for (ScreenInfo screenshot : value) {
                screenshot.checked = true;
            }
        }
        return value;
    }

    private List<ScreenInfo> markAllScreenshotsUnchecked(String input) throws Throwable {
        List<ScreenInfo> value = screenshots.getValue();
        if (value != null) {
            for (ScreenInfo screenshot : value) {
                screenshot.checked = false;
            }
        }
        return value;
    }

    private void showPhotoSelectProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    private void showScreenshotSelectProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    private void showPhotoUnselectProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    private void showScreenshotUnselectProgress(Context context, Disposable disposable) {
        showProgress(context);
    }

    /**
     * Setting the same list again is what makes observers redraw after the flags changed in place.
     */
    private void updatePhotoListAfterSelect(List<PhotoInfo> photos) {
        this.photos.setValue(photos);
    }

    private void updatePhotoListAfterUnselect(List<PhotoInfo> photos) {
        this.photos.setValue(photos);
    }

    private void updateScreenshotListAfterSelect(List<ScreenInfo> screenshots) {
        this.screenshots.setValue(screenshots);
    }

    private void updateScreenshotListAfterUnselect(List<ScreenInfo> screenshots) {
        this.screenshots.setValue(screenshots);
    }

    /**
     * The screenshot list from the last scan, deletion or selection change. It is null before any
     * scan and when nothing is left.
     */
    public LiveData<List<ScreenInfo>> getScreenshots() {
        return screenshots;
    }
}
