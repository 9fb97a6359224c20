/*
 * Scans the device's videos in the background, splits them into every video and those of at least
 * minVideoSize bytes, and publishes each list with its count text and its size in whole mebibytes
 * through LiveData. The select, clear and toggle methods change the checked flag of entries in the
 * list already held, then set that list again from the main thread. The delete methods remove the
 * checked files, rebuild the totals from the entries that remain, and publish the freed size and
 * the deleted count. The scan adds the same VideoInfo object to both lists, so a flag changed
 * through one list is also seen in the other. The later methods act only on a list that a scan has
 * already published, and a loading dialog tied to the calling Context is shown while work runs.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.clean.nature.model.VideoInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import dialog.LoadingDialog;

/**
 * The running totals below are plain fields, written by the scan and delete work off the main
 * thread and read back in the main-thread subscribers, so what a subscriber publishes is whatever
 * the last scan or delete of that list left there.
 */
public class VideoCleanViewModel extends AndroidViewModel {

    // Videos of at least 100 MB count as large.
    private static long minVideoSize = 104857600L;
    /**
     * Lists published here are ArrayLists built by the scan or delete code. The select, toggle and
     * delete methods later change these same instances in place, and the delete methods remove
     * entries through an iterator, so these lists must stay mutable.
     */
    private MutableLiveData<List<VideoInfo>> largeVideos = new MutableLiveData<>();
    private MutableLiveData<Long> largeSizeMb = new MutableLiveData<>();
    private MutableLiveData<String> largeSizeText = new MutableLiveData<>();
    private MutableLiveData<String> largeSizeUnit = new MutableLiveData<>();
    private MutableLiveData<List<VideoInfo>> allVideos = new MutableLiveData<>();
    private MutableLiveData<Long> allSizeMb = new MutableLiveData<>();
    private MutableLiveData<String> allSizeText = new MutableLiveData<>();
    private MutableLiveData<String> allSizeUnit = new MutableLiveData<>();
    /**
     * Starts false and only the delete methods touch it: they clear it when a delete starts and
     * set it true in doFinally once that delete ends.
     */
    private MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private MutableLiveData<String> largeCountText = new MutableLiveData<>();
    private MutableLiveData<String> allCountText = new MutableLiveData<>();
    /**
     * Number of entries removed by the last delete of each list, computed as the count before the
     * delete minus the count of entries that remain.
     */
    private MutableLiveData<Integer> largeDeletedCount = new MutableLiveData<>();
    private MutableLiveData<Integer> allDeletedCount = new MutableLiveData<>();
    // Count and size before the last delete
    private int countBeforeDelete;
    private long sizeBeforeDelete;
    /**
     * Count and byte total of the large and all lists. They are reset by each scan and rebuilt
     * from the remaining entries after a delete.
     */
    private int largeVideoCount;
    private long largeVideoSize;
    private int allVideoCount;
    private long allVideoSize;

    /**
     * Kept across calls so that a later call from the same screen can reuse the dialog.
     */
    private LoadingDialog loadingDialog;

    public VideoCleanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reuses the dialog only when it was built for this same Context. Any other Context gets a new
     * dialog, after the old one is closed, so the dialog always belongs to the screen that asked for
     * it.
     */
    private void showLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        } else {
            if (loadingDialog.isFor(context)) {
                loadingDialog.show();
            } else {
                dismissLoadingDialog();
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
            }
        }
    }

    /**
     * The reference is cleared even when the dialog is not showing, so the next showLoadingDialog
     * builds a new dialog after any dismiss.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog = null;
    }

    /**
     * Turns a whole number of seconds into zero-padded hours, minutes and seconds. For example,
     * 3725 gives 5 seconds and 62 minutes, which is 2 minutes and 1 hour, so the result is
     * "01:02:05". Hours are not wrapped, so 100 hours or more print with three digits.
     */
    private static String formatDuration(int time) {
        int second = time % 60;
        int totalMinutes = time / 60;
        int minute = totalMinutes % 60;
        int hour = totalMinutes / 60;
        StringBuilder builder = new StringBuilder();
        if (hour < 10) builder.append("0");
        builder.append(hour).append(":");
        if (minute < 10) builder.append("0");
        builder.append(minute).append(":");
        if (second < 10) builder.append("0");
        builder.append(second);
        return builder.toString();
    }

    /**
     * Walks the video list returned by AndroidFileUtil and skips entries whose file no longer
     * exists. Each existing video becomes one VideoInfo that goes into the all list and, when
     * large, into the large list as well, so both lists share that object.
     */
    private void scanVideos() {
        List<AndroidFileUtil.ImageInfo> videos = AndroidFileUtil.fetchVideoInfoList(getApplication());
        // These totals are reset before the scan, so a rescan never adds onto (or, finding nothing,
        // keeps) the numbers from a previous scan or delete.
        allVideoCount = 0;
        largeVideoCount = 0;
        allVideoSize = 0;
        largeVideoSize = 0;

        // When nothing is found, both lists are set to null rather than empty and both totals to
        // zero. The size text and unit fields keep whatever they held before.
        if (ObjectUtil.isEmpty(videos)) {
            // LiveData.setValue must be called on the main thread, so results from this scan are
            // posted through runUiThread.
            PoolManager.runUiThread(() -> {
                dismissLoadingDialog();
                largeVideos.setValue(null);
                largeSizeMb.setValue(0L);
                largeCountText.setValue("0个视频");
                allVideos.setValue(null);
                allSizeMb.setValue(0L);
                allCountText.setValue("0个视频");
            });
            return;
        }

        List<VideoInfo> bigList = new ArrayList<>();
        List<VideoInfo> allList = new ArrayList<>();
        try {
            for (AndroidFileUtil.ImageInfo videoInfo : videos) {
                File file = new File(videoInfo.path);
                if (file.exists()) {
                    // A new retriever is made for each file and released after the entry is
                    // counted.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    VideoInfo video = new VideoInfo();
                    video.tag = videoInfo.tag;
                    video.size = videoInfo.size;
                    video.path = videoInfo.path;
                    video.lastModified = videoInfo.lastModified;
                    video.isVideo = videoInfo.isVideo;
                    // A video that can't be read is still listed and counted, with no frame or time.
                    try {
                        retriever.setDataSource(videoInfo.path);

                        // Only a small copy of the first frame is kept for the preview.
                        video.bitmap = ThumbnailUtils.extractThumbnail(retriever.getFrameAtTime(), 320, 320);
                        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        if (!TextUtils.isEmpty(duration)) {
                            // The duration metadata is in milliseconds, and integer division drops
                            // the fraction. For example, 61999 ms becomes 61 seconds and shows as
                            // "00:01:01".
                            video.time = formatDuration(Integer.parseInt(duration) / 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The size used here is the one reported in the list, not one read from the
                    // file. A video of exactly minVideoSize bytes counts as large.
                    if (videoInfo.size >= minVideoSize) {
                        bigList.add(video);
                        largeVideoCount++;
                        largeVideoSize += videoInfo.size;
                    }
                    allVideoCount++;
                    allVideoSize += videoInfo.size;
                    allList.add(video);
                    retriever.release();
                }
            }

        } catch (Exception e) {
            // An exception outside the per-file try ends the loop early, but the lists and totals
            // gathered so far are still published below.
            e.printStackTrace();
        }

        // With more than four entries, the fourth entry (index 3) carries showMore plus the number
        // of entries past the first four. For 7 large videos it gets "+3".
        if (bigList.size() > 4) {
            bigList.get(3).showMore = true;
            bigList.get(3).moreNum = String.format("+%s", bigList.size() - 4);
        }

        if (allList.size() > 4) {
            allList.get(3).showMore = true;
            allList.get(3).moreNum = String.format("+%s", allList.size() - 4);
        }


        // Sizes are published in whole mebibytes, rounded down. For example, 157286400 bytes gives
        // 150, and 1048575 bytes gives 0.
        PoolManager.runUiThread(() -> {
            dismissLoadingDialog();
            largeVideos.setValue(bigList);
            largeCountText.setValue(largeVideoCount + "个视频");
            largeSizeMb.setValue(largeVideoSize / 1024L / 1024L);

            allVideos.setValue(allList);
            allCountText.setValue(allVideoCount + "个视频");
            allSizeMb.setValue(allVideoSize / 1024L / 1024L);
        });

    }

    /**
     * The dialog is shown on the caller's thread first, then the scan is handed to PoolManager.io.
     * The scan closes the dialog itself when it posts its results.
     */
    public void startScan(Context context) {
        showLoadingDialog(context);
        PoolManager.io(() -> scanVideos());
    }

    public LiveData<Long> getAllSizeMb(){
        return allSizeMb;
    }

    public LiveData<Long> getLargeSizeMb(){
        return largeSizeMb;
    }

    /**
     * The size text and unit pair is filled only by the delete methods, from FileSizeFormatter,
     * and holds the freed amount rather than the list total.
     */
    public MutableLiveData<String> getAllSizeText(){
        return allSizeText;
    }

    public MutableLiveData<String> getLargeSizeText(){
        return largeSizeText;
    }

    public MutableLiveData<String> getAllSizeUnit(){
        return allSizeUnit;
    }

    public MutableLiveData<String> getLargeSizeUnit(){
        return largeSizeUnit;
    }

    public LiveData<List<VideoInfo>> getAllVideos() {
        return allVideos;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<List<VideoInfo>> getLargeVideos() {
        return largeVideos;
    }

    public LiveData<String> getAllCountText() {
        return allCountText;
    }

    public LiveData<String> getLargeCountText() {
        return largeCountText;
    }

    public MutableLiveData<Integer> getAllDeletedCount() {
        return allDeletedCount;
    }

    public MutableLiveData<Integer> getLargeDeletedCount() {
        return largeDeletedCount;
    }

    /**
     * Marks every entry of the current large list as checked. The map step runs on the io
     * scheduler and changes the list held by largeVideos in place. The main-thread subscriber then
     * sets that same instance again, which still notifies observers because setValue dispatches on
     * every call. Videos checked here also read as checked in the all list, since both lists hold
     * the same objects.
     */
    @SuppressLint("CheckResult")
    public void selectLargeVideos(Context context) {
        Observable.just("")
                .map((it) -> {
                    if (getLargeVideos().getValue() != null) {
                        List<VideoInfo> videoInfos = getLargeVideos().getValue();
                        if (videoInfos != null) {
                            for (VideoInfo videoInfo : videoInfos) {
                                videoInfo.checked = true;
                            }
                        }
                        return videoInfos;
                    }
                    // When no list is held, map emits the Observable.empty() object itself as an
                    // ordinary item. That item is not a List, so the subscriber takes the else
                    // branch and sets null.
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    // The same List check appears in every select, clear and toggle method: a list
                    // goes back into the LiveData, and anything else clears it to null.
                    if (it instanceof List) {
                        largeVideos.setValue((List<VideoInfo>) it);
                    } else {
                        largeVideos.setValue(null);
                    }
                });
    }

    /**
     * Follows the same steps as selectLargeVideos, but checks every entry of the all list. Because
     * the objects are shared, the large videos also become checked in the large list, though only
     * allVideos is set again here.
     */
    @SuppressLint("CheckResult")
    public void selectAllVideos(Context context) {
        Observable.just("")
                .map((it) -> {
                    if (getAllVideos().getValue() != null) {
                        List<VideoInfo> videoInfos = getAllVideos().getValue();
                        if (videoInfos != null) {
                            for (VideoInfo videoInfo : videoInfos) {
                                videoInfo.checked = true;
                            }
                        }
                        return videoInfos;
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    if (it instanceof List) {
                        allVideos.setValue((List<VideoInfo>) it);
                    } else {
                        allVideos.setValue(null);
                    }
                });
    }

    /**
     * Unchecks every entry in the all list. The large list holds the same objects, so its entries
     * are unchecked too, but only allVideos is set again and notified here.
     */
    @SuppressLint("CheckResult")
    public void clearAllSelection(Context context){
        Observable.just("")
                .map((it) -> {
                    if (getAllVideos().getValue() != null) {
                        List<VideoInfo> allVideoList = getAllVideos().getValue();
                        if (allVideoList != null) {
                            for (VideoInfo vdo : allVideoList) {
                                vdo.checked = false;
                            }
                        }
                        return allVideoList;
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    if (it instanceof List) {
                        allVideos.setValue((List<VideoInfo>) it);
                    } else {
                        allVideos.setValue(null);
                    }
                });
    }

    /**
     * Mirrors clearAllSelection for the large list, and only largeVideos is set again.
     */
    @SuppressLint("CheckResult")
    public void clearLargeSelection(Context context){
        Observable.just("")
                .map((it) -> {
                    if (getLargeVideos().getValue() != null) {
                        List<VideoInfo> largeVideoList = getLargeVideos().getValue();
                        if (largeVideoList != null) {
                            for (VideoInfo vdo : largeVideoList) {
                                vdo.checked = false;
                            }
                        }
                        return largeVideoList;
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    if (it instanceof List) {
                        largeVideos.setValue((List<VideoInfo>) it);
                    } else {
                        largeVideos.setValue(null);
                    }
                });
    }

    /**
     * Flips checked on the entry at index and on no other entry. An index outside the list changes
     * nothing, but the list is still set again. No loading dialog is shown for a toggle, and the
     * Context is not used.
     */
    @SuppressLint("CheckResult")
    public void toggleLargeVideo(Context context,int index){
        Observable.just("")
                .map((it) -> {
                    if (getLargeVideos().getValue() != null) {
                        List<VideoInfo> videoInfos = getLargeVideos().getValue();
                        if (videoInfos != null) {
                            for (int i = 0; i < videoInfos.size(); i++) {
                                if (i == index) {
                                    VideoInfo info = videoInfos.get(i);
                                    info.checked = !info.checked;
                                }
                            }
                        }
                        return videoInfos;
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it instanceof List) {
                        largeVideos.setValue((List<VideoInfo>) it);
                    } else {
                        largeVideos.setValue(null);
                    }
                });
    }

    /**
     * Does the same as toggleLargeVideo on the all list. Here index refers to the all list's
     * order, which can differ from the large list's order.
     */
    @SuppressLint("CheckResult")
    public void toggleVideo(Context context,int index){
        Observable.just("")
                .map((it) -> {
                    if (getAllVideos().getValue() != null) {
                        List<VideoInfo> videoInfos = getAllVideos().getValue();
                        if (videoInfos != null) {
                            for (int i = 0; i < videoInfos.size(); i++) {
                                if (i == index) {
                                    VideoInfo info = videoInfos.get(i);
                                    info.checked = !info.checked;
                                }
                            }
                        }
                        return videoInfos;
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it instanceof List) {
                        allVideos.setValue((List<VideoInfo>) it);
                    } else {
                        allVideos.setValue(null);
                    }
                });
    }

    /**
     * Deletes the checked files of the large list and rebuilds its totals from the entries that
     * remain. The count and size are saved in the map step before any removal, so the freed size
     * and deleted count are differences against that saved state. For example, 5 large videos
     * totalling 600 MB, with two of 150 MB checked and deleted, leave 3 videos and 300 MB. The
     * deleted count is then 2, and FileSizeFormatter is given 300 MB of freed bytes.
     */
    @SuppressLint("CheckResult")
    public void deleteLargeVideos(Context context) {
        // The flag is cleared before the chain starts and set true in doFinally, so an observer
        // sees false and then true for each delete.
        loading.setValue(false);
        Observable.just("")
                .map((it) -> {
                    countBeforeDelete = largeVideoCount;
                    sizeBeforeDelete = largeVideoSize;
                    if (getLargeVideos().getValue() != null) {
                        List<VideoInfo> largeList = getLargeVideos().getValue();
                        if (largeList != null) {
                            Iterator<VideoInfo> iterator = largeList.iterator();
                            while (iterator.hasNext()) {
                                VideoInfo vdo = iterator.next();
                                if (vdo.checked) {
                                    // A checked entry leaves the list only when its file exists
                                    // and delete() returns true. A missing or undeletable file
                                    // stays listed and stays checked, and its size stays in the
                                    // new total.
                                    File file = new File(vdo.path);
                                    if (file.exists()) {
                                        if (file.delete()) {
                                            // Removal works on the list held by largeVideos
                                            // itself, through the iterator. The entry stays in the
                                            // all list, and the all-list totals are not touched
                                            // here.
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            // If every entry was removed, the empty path publishes null and zeros,
                            // and reports the whole size and count saved before the delete as
                            // freed and deleted.
                            if (ObjectUtil.isEmpty(largeList)) return Observable.empty();
                            largeVideoCount = 0;
                            largeVideoSize = 0;
                            // Counts and sizes are rebuilt from the entries that survived, into a
                            // new list instance, clearing old "+N" markers. The fourth entry's marker
                            // is then recomputed from the new size.
                            List<VideoInfo> bigList = new ArrayList<>();
                            for (VideoInfo vdo : largeList) {
                                // Clearing showMore on each remaining entry removes a marker left
                                // on an entry that used to be fourth. The marker is then set again
                                // only on the new fourth entry.
                                vdo.showMore = false;
                                bigList.add(vdo);
                                largeVideoCount++;
                                largeVideoSize += vdo.size;
                            }
                            if (bigList.size() > 4) {
                                bigList.get(3).showMore = true;
                                bigList.get(3).moreNum = String.format("+%s", bigList.size() - 4);
                            }
                            return bigList;
                        }
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    loading.setValue(true);
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    if (it instanceof List) {
                        largeVideos.setValue((List<VideoInfo>) it);
                        largeCountText.setValue(largeVideoCount + "个视频");
                        largeSizeMb.setValue(largeVideoSize / 1024L / 1024L);
                        // formatSize returns a value and a unit as two strings, used here as [0]
                        // and [1].
                        String[] split = FileSizeFormatter.formatSize(sizeBeforeDelete - largeVideoSize);
                        largeSizeText.setValue(split[0]);
                        largeSizeUnit.setValue(split[1]);
                        largeDeletedCount.setValue(countBeforeDelete - largeVideoCount);
                    } else {
                        largeVideos.setValue(null);
                        largeSizeMb.setValue(0L);
                        largeCountText.setValue("0个视频");
                        String[] split = FileSizeFormatter.formatSize(sizeBeforeDelete);
                        largeSizeText.setValue(split[0]);
                        largeSizeUnit.setValue(split[1]);
                        largeDeletedCount.setValue(countBeforeDelete);
                    }
                });
    }

    /**
     * Follows the same steps as deleteLargeVideos on the all list: checked files are deleted, the
     * remaining entries rebuild allVideoCount and allVideoSize, and the freed size and deleted
     * count are published. Deleted entries that are also large stay in the large list, and in its
     * totals, until the next scan.
     */
    @SuppressLint("CheckResult")
    public void deleteAllVideos(Context context) {
        loading.setValue(false);
        Observable.just("")
                .map((it) -> {
                    // Both delete methods write these same saved fields, and each subscriber reads
                    // them back after its own map step.
                    countBeforeDelete = allVideoCount;
                    sizeBeforeDelete = allVideoSize;
                    if (getAllVideos().getValue() != null) {
                        List<VideoInfo> allList = getAllVideos().getValue();
                        if (allList != null) {
                            Iterator<VideoInfo> iterator = allList.iterator();
                            while (iterator.hasNext()) {
                                VideoInfo vdo = iterator.next();
                                if (vdo.checked) {
                                    File file = new File(vdo.path);
                                    if (file.exists()) {
                                        if (file.delete()) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                            if (ObjectUtil.isEmpty(allList)) return Observable.empty();
                            allVideoCount = 0;
                            allVideoSize = 0;
                            // Despite its name, this list holds every remaining video, not only
                            // the large ones.
                            List<VideoInfo> bigList = new ArrayList<>();
                            for (VideoInfo vdo : allList) {
                                vdo.showMore = false;
                                bigList.add(vdo);
                                allVideoCount++;
                                allVideoSize += vdo.size;
                            }
                            // With 6 remaining entries, the fourth gets "+2".
                            if (bigList.size() > 4) {
                                bigList.get(3).showMore = true;
                                bigList.get(3).moreNum = String.format("+%s", bigList.size() - 4);
                            }
                            return bigList;
                        }
                    }
                    return Observable.empty();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((it) -> {
                    showLoadingDialog(context);
                })
                .doFinally(() -> {
                    loading.setValue(true);
                    dismissLoadingDialog();
                })
                .subscribe(it -> {
                    // Freed bytes are the total before the delete minus the total of the remaining
                    // entries, split into a value and a unit.
                    if (it instanceof List) {
                        allVideos.setValue((List<VideoInfo>) it);
                        allCountText.setValue(allVideoCount + "个视频");
                        allSizeMb.setValue(allVideoSize / 1024L / 1024L);
                        String[] split = FileSizeFormatter
                                .formatSize(sizeBeforeDelete - allVideoSize);
                        allSizeText.setValue(split[0]);
                        allSizeUnit.setValue(split[1]);
                        allDeletedCount.setValue(countBeforeDelete - allVideoCount);
                    } else {
                        // When every entry is gone, the whole size and count from before the
                        // delete are reported as freed and deleted.
                        allVideos.setValue(null);
                        allSizeMb.setValue(0L);
                        allCountText.setValue("0个视频");
                        String[] split = FileSizeFormatter.formatSize(sizeBeforeDelete);
                        allSizeText.setValue(split[0]);
                        allSizeUnit.setValue(split[1]);
                        allDeletedCount.setValue(countBeforeDelete);
                    }
                });
    }


}
