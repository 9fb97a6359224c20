/*
 * Scans the device's videos of at least 60 MiB on a background thread, builds a list with a
 * first-frame thumbnail and duration for each, and publishes the list, count and total size
 * through LiveData. startScan shows a loading dialog and hands scanVideos to PoolManager's IO
 * work; the result comes back on the UI thread to onScanResult or onScanEmpty, both of which close
 * the dialog. Select all, unselect all, toggle and delete each run as a one-item Rx chain: the
 * mapping step changes the current list in place on an IO thread, and the result handler
 * republishes it on the main thread. videoCount and totalSize are set by the scan and recomputed
 * by deletion, which compares them with snapshots to report what was freed.
 */
package com.zaldelix.clean.viewmodel;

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

import com.pellaria.clean.nature.model.VideoInfo;
import dialog.LoadingDialog;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.AndroidFileUtil;
import com.tortazo.utils.ObjectUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoScanViewModel extends AndroidViewModel {
    /**
     * Holds null rather than an empty list when the scan finds nothing or an action has no list to
     * return.
     */
    private MutableLiveData<List<VideoInfo>> videoListLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> totalSizeLiveData = new MutableLiveData<>();

    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<String> unitText = new MutableLiveData<>();
    private MutableLiveData<String> countText = new MutableLiveData<>();
    private MutableLiveData<Integer> deletedCountLiveData = new MutableLiveData<>();

    /**
     * Set by scanVideos and recomputed by deleteChecked; totalSize is in bytes.
     */
    private int videoCount;
    private long totalSize;

    private LoadingDialog loadingDialog;

    /**
     * 60 * 1024 * 1024 = 62,914,560 bytes; scanVideos skips any file smaller than this.
     */
    private static  long minVideoSize = 60 * 1024 * 1024;
    /**
     * Snapshots taken at the start of deleteChecked, so onDeleteResult can subtract the remaining
     * totals and report the count and size removed.
     */
    private int countBeforeDelete;
    private long sizeBeforeDelete;

    public VideoScanViewModel(@NonNull Application application) {
        super(application);
    }

    private void onUnselectAllStart(Context context,Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    /**
     * Any non-list result, such as the Observable.empty() returned when there is no list, clears
     * the published list.
     */
    private void onItemChecked(Object result) throws  Throwable{
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>) result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    private void onUnselectAllResult(Object result) throws  Throwable{
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>) result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    private void onSelectAllResult(Object result) throws  Throwable{
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>) result);
        }else{
            videoListLiveData.setValue(null);
        }
    }

    private void scanVideos() {
        List<AndroidFileUtil.ImageInfo> videoFileList = AndroidFileUtil.fetchVideoInfoList(
                getApplication());
        if (ObjectUtil.isEmpty(videoFileList)) {
            PoolManager.runUiThread(this::onScanEmpty);
            return;
        }

        List<VideoInfo> videos = new ArrayList<>();
        // Reset here so that a second scan does not add to the totals of the first.
        videoCount = 0;
        totalSize = 0;
        try {
            for (AndroidFileUtil.ImageInfo videoFile : videoFileList) {
                File file = new File(videoFile.path);
                // Entries whose file is gone or below minVideoSize are neither listed nor counted.
                if(!file.exists()){
                    continue;
                }
                if(videoFile.size<minVideoSize){
                    continue;
                }

                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.tag = videoFile.tag;

                videoInfo.size = videoFile.size;
                videoInfo.path = videoFile.path;
                videoInfo.lastModified = videoFile.lastModified;
                videoInfo.isVideo = videoFile.isVideo;
                // A video that can't be read is still listed and counted, with no frame or time.
                try {
                    retriever.setDataSource(videoInfo.path);
                    // Only a small copy of the first frame is kept for the preview.
                    videoInfo.bitmap = ThumbnailUtils.extractThumbnail(retriever.getFrameAtTime(), 320, 320);//获取第一帧
                    String time =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    if (!TextUtils.isEmpty(time)) {
                        // The duration is in milliseconds and is cut to whole seconds, e.g.
                        // "125400" gives 125, shown as 00:02:05.
                        int duration = Integer.parseInt(time) / 1000;//m/1000是秒
                        videoInfo.time = formatDuration(duration);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                videos.add(videoInfo);
                // Reached even when reading the file failed, because the inner catch swallows that
                // error, so each retriever is released.
                retriever.release();

                //--count
                videoCount++;
                totalSize += videoFile.size;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // setValue on LiveData must run on the main thread, so the result is handed to the UI
        // thread.
        PoolManager.runUiThread(() -> {
            onScanResult(videos);
        });
    }

    private Object unselectAllItems(String str) throws Throwable{
        if(getVideoList().getValue()!=null){
            List<VideoInfo> videos =getVideoList().getValue();
            if (videos != null) {
                for (VideoInfo video : videos) {
                    video.checked=false;
                }
            }
            return videos;
        }
        // Returned when there is no list; it is not a List, so the result handler takes its null
        // branch.
        return Observable.empty();
    }

    private void onScanResult(List<VideoInfo> result){
        dismissLoading();
        videoListLiveData.setValue(result);
        countText.setValue(videoCount + "个视频");
        // Integer division gives whole MiB, rounded down: 157,286,400 bytes gives 150.
        totalSizeLiveData.setValue(totalSize / 1024 / 1024);
    }

    private void onDeleteResult(Object result) throws Throwable{
        if(result instanceof List){
            videoListLiveData.setValue((List<VideoInfo>) result);
            countText.setValue(videoCount + "个视频");
            totalSizeLiveData.setValue(totalSize / 1024 / 1024);
            // Freed size is the snapshot minus what remains; for example 500 MiB before and 300
            // MiB left reports 200 MiB, and 5 videos before with 3 left reports 2 deleted.
            String[] freedSize = FileSizeFormatter.formatSize(sizeBeforeDelete - totalSize);
            sizeText.setValue(freedSize[0]);
            unitText.setValue(freedSize[1]);
            deletedCountLiveData.setValue(countBeforeDelete - videoCount);

        }else{
            // Reached when deleteChecked found no list or removed every item, so the whole
            // snapshot counts as freed.
            videoListLiveData.setValue(null);
            totalSizeLiveData.setValue(0L);
            countText.setValue("0个视频");
            String[] freedSize = FileSizeFormatter.formatSize(sizeBeforeDelete);
            sizeText.setValue(freedSize[0]);
            unitText.setValue(freedSize[1]);
            deletedCountLiveData.setValue(countBeforeDelete);
        }


    }

    private void onScanEmpty() {
        dismissLoading();
        videoListLiveData.setValue(null);
        totalSizeLiveData.setValue(0L);
        countText.setValue("0个视频");
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showLoadingDialog builds a new
        // one.
        loadingDialog = null;
    }

    private void onDeleteStart(Context context,Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    private Object selectAllItems(String str) throws Throwable{
        if(getVideoList().getValue()!=null){
            List<VideoInfo> videos =getVideoList().getValue();
            if (videos != null) {
                for (VideoInfo video : videos) {
                    video.checked=true;
                }
            }
            return videos;
        }
        return Observable.empty();
    }

    private void showLoadingDialog(Context context) {
        if(loadingDialog == null){
            loadingDialog =new LoadingDialog(context);
            loadingDialog.show();
        }else{
            // A dialog is reused only for the same Context. Any other Context gets a new dialog,
            // after the old one is closed.
            if(loadingDialog.isFor(context)){
                loadingDialog.show();
            }else{
                dismissLoading();
                loadingDialog =new LoadingDialog(context);
                loadingDialog.show();
            }
        }
    }

    /**
     * Flips only the item at index; an index outside the list changes nothing and the list is
     * still returned.
     */
    private Object toggleChecked(int index, String str) throws Throwable{
        if(getVideoList().getValue()!=null){
            List<VideoInfo> videos =getVideoList().getValue();
            if (videos != null) {
                for (int i = 0; i < videos.size(); i++) {
                    if(i == index){
                        videos.get(i).checked = !videos.get(i).checked;
                    }
                }
            }
            return videos;
        }
        return Observable.empty();
    }

    /**
     * Splits seconds into zero-padded hours, minutes and seconds; 3725 gives 01:02:05. Hours are
     * not wrapped, so 100 hours prints as 100.
     */
    private static String formatDuration(int duration) {
        int second = duration % 60;
        int minute = duration / 60 % 60;
        int hour = duration / 60 / 60;
        StringBuilder result = new StringBuilder();
        if (hour < 10) {
            result.append("0");
        }
        result.append(hour).append(":");

        if (minute < 10) {
            result.append("0");
        }
        result.append(minute).append(":");
        if (second < 10) {
            result.append("0");
        }
        result.append(second);
        return result.toString();
    }


    private Object deleteChecked(String str) throws Throwable{
        // Taken before any file is touched, so these hold the totals as they were before this
        // delete.
        countBeforeDelete = videoCount;
        sizeBeforeDelete = totalSize;
        if(getVideoList().getValue()!=null){
            List<VideoInfo> videos =getVideoList().getValue();
            if (videos != null) {
                for (Iterator<VideoInfo> iterator = videos.iterator(); iterator
                        .hasNext(); ) {
                    VideoInfo next =  iterator.next();
                    if (next.checked) {
                        File file = new File(next.path);
                        // An item leaves the list only if its file existed and was really deleted;
                        // a checked item whose delete fails stays listed and checked.
                        if (file.exists() && file.delete()) {
                            iterator.remove();
                        }
                    }
                }
                // An empty list is reported as a non-list result, which sends onDeleteResult to
                // its branch that publishes zero counts.
                if (ObjectUtil.isEmpty(videos)) {
                    return Observable.empty();
                }

                //调用之前剩余视频的个数和总大小, 对删除之后的进行计算
                videoCount = 0;
                totalSize = 0;
                // The survivors are copied into a new list while being counted, so the LiveData
                // receives a different list instance from the one it held.
                List<VideoInfo> data = new ArrayList<>();
                for (Iterator<VideoInfo> it = videos.iterator(); it.hasNext(); ) {
                    VideoInfo video = it.next();
                    data.add(video);//保留原来的
                    videoCount++;//计算剩余的个数
                    totalSize += video.size;//计算剩余的大小
                }

                return data;
            }

        }
        return Observable.empty();
    }

    @SuppressLint("CheckResult")
    public void selectAll(Context context){
        // just("") emits once; the mapping methods ignore the string. The dialog is shown on
        // subscribe, on the caller's thread, and doFinally closes it after the result handler has
        // run or the chain has failed.
        Observable.just("")
                .map(this::selectAllItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable)->{
                    onSelectAllStart(context,disposable);
                }).doFinally(this::dismissLoading)
                .subscribe((result)->{
                    onSelectAllResult(result);
                });
    }

    private void onSelectAllStart(Context context, Disposable disposable) throws Throwable {
        showLoadingDialog(context);
    }

    /**
     * 获取要显示的字符
     */
    public MutableLiveData<String> getSizeText() {
        // Set only by onDeleteResult: the number part of the freed size, paired with getUnitText.
        return sizeText;
    }

    public LiveData<String> getCountText() {
        return countText;
    }

    @SuppressLint("CheckResult")
    public void unselectAll(Context context){
        // Same chain as selectAll, but unselectAllItems clears every checked flag.
        Observable.just("")
                .map(this::unselectAllItems)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable)->{
                    onUnselectAllStart(context,disposable);
                }).doFinally(this::dismissLoading)
                .subscribe((result)->{
                    onUnselectAllResult(result);
                });
    }

    /**
     * 获取要显示已清除的个数
     */
    public MutableLiveData<Integer> getDeletedCount() {
        // Set only by onDeleteResult, with the number of videos removed by the last delete.
        return deletedCountLiveData;
    }

    public void startScan(Context context) {
        // The dialog is shown before the scan starts and is closed by onScanResult or onScanEmpty.
        showLoadingDialog(context);
        PoolManager.io(this::scanVideos);
    }

    public LiveData<Long> getTotalSizeMb() {
        return totalSizeLiveData;
    }

    public LiveData<List<VideoInfo>> getVideoList() {
        return videoListLiveData;
    }

    @SuppressLint("CheckResult")
    public void deleteSelected(Context context){
        // Same chain as selectAll. deleteChecked removes files on the IO thread, and
        // onDeleteResult publishes the new totals and the freed amounts.
        Observable.just("")
                .map(this::deleteChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable)->{
                    onDeleteStart(context,disposable);
                }).doFinally(this::dismissLoading)
                .subscribe((result)->{
                    onDeleteResult(result);
                });
    }

    @SuppressLint("CheckResult")
    public void toggleItem(Context context,int index){
        // Unlike the other actions, this chain shows no loading dialog and has no doFinally step.
        Observable.just("")
                .map((str)->{
                    return toggleChecked(index,str);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result)->{
                    onItemChecked(result);
                });
    }

    /**
     * 获取要显示的字符
     */
    public MutableLiveData<String> getUnitText() {
        // Set only by onDeleteResult: the unit that goes with getSizeText's number.
        return unitText;
    }
}
