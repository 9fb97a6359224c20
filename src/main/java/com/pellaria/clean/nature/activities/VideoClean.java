/*
 * Scans for videos through VideoCleanViewModel and shows the results in two lists capped at four
 * entries each, with sizes in MB or GB and a status text, all pushed into adapters and observable
 * fields by LiveData observers. initAppViewModel must run before bindModel, because it creates the
 * view model that bindModel's startScan uses. Tapping the fourth list entry, or the matching click
 * ids, opens VideoSelect or BigVideoSelect. When the loading flag later turns true after that,
 * this screen closes itself.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

import java.util.List;

import app.cache.VideoCleanViewModel;

import app.adapter.VideoWhAdapter;

public class VideoClean extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    public ObservableField<String> totalSize = new ObservableField<>();
    public ObservableField<String> sizeNumber = new ObservableField<>();
    public ObservableField<String> sizeUnit = new ObservableField<>();
    public ObservableField<String> sizeLabel = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public VideoWhAdapter bigVideoAdapter;
    public VideoWhAdapter videoAdapter;
    private VideoCleanViewModel scanViewModel;
    /**
     * Set just before a selection screen opens; onDeleteFinished closes this screen on a true
     * loading value only once this is set.
     */
    private boolean selectionOpened = false;

    /**
     * Treats the value as megabytes, as the observed size sources are named; above 1000 it divides
     * by 1000 with integer division and drops the remainder, so 2500 gives {"2","GB"} while 1000
     * stays {"1000","MB"}.
     */
    private String[] formatSize(long size){
        String[] formattedSize = new String[2];
        if (size > 1000){
            formattedSize[0] = String.valueOf(size/1000);
            formattedSize[1] = "GB";
        }else {
            formattedSize[0] = String.valueOf(size);
            formattedSize[1] = "MB";
        }
        return formattedSize;
    }

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) return;
        context.startActivity(new Intent(context, VideoClean.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_video_clean;
    }

    /**
     * Replaces the list contents rather than appending and shows at most four entries; a null list
     * leaves the previous contents in place.
     */
    private void showBigVideos(List videoList){
        if (videoList !=null) {
            bigVideoAdapter.clean();
            if (videoList.size() > 4) {
                bigVideoAdapter.addItem(videoList.subList(0, 4));
            } else {
                bigVideoAdapter.addItem(videoList);
            }
        }
    }

    /**
     * Fills the number, unit and combined label from one size, e.g. 2500 gives "2", "GB" and
     * "2GB".
     */
    private void showSizeParts(Long totalSize){
        sizeNumber.set(formatSize(totalSize)[0]);
        sizeUnit.set(formatSize(totalSize)[1]);
        sizeLabel.set(formatSize(totalSize)[0]+formatSize(totalSize)[1]);
    }

    private void showVideos(List videoList){
        if (videoList !=null) {
            videoAdapter.clean();
            if (videoList.size() > 4) {
                videoAdapter.addItem(videoList.subList(0, 4));
            } else {
                videoAdapter.addItem(videoList);
            }
        }
    }

    private void showTotalSize(Long totalSize){
        this.totalSize.set(formatSize(totalSize)[0]+formatSize(totalSize)[1]);
    }

    /**
     * Does nothing once the activity is finishing; otherwise it closes only if a selection screen
     * was opened from here and the flag is true.
     */
    private void onDeleteFinished(Boolean loading){
        Log.e("isDeleteFinish", loading+"");
        if (!isFinishing())
        if (selectionOpened && loading) finish();
    }

    private void setStatus(String text){
        statusText.set(text);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // Uses scanViewModel, which initAppViewModel assigns, so that method must have run first;
        // results come back through the observers registered there.
        scanViewModel.startScan(this);

    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        scanViewModel = viewModelProvider.get(VideoCleanViewModel.class);
        // Observers are tied to this activity's lifecycle, so updates stop after it is destroyed.
        scanViewModel.getLargeVideos().observe(this, this::showBigVideos);
        scanViewModel.getAllVideos().observe(this, this::showVideos);
        scanViewModel.getLargeSizeMb().observe(this, this::showTotalSize);
        scanViewModel.getAllSizeMb().observe(this, this::showSizeParts);
        scanViewModel.getAllCountText().observe(this, this::setStatus);
        scanViewModel.getLoading().observe(this, this::onDeleteFinished);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        bigVideoAdapter = new VideoWhAdapter(this);
        bigVideoAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long itemId) {
                // The fourth visible slot (index 3) works as the entry into large-video selection,
                // matching the four-item cap in showBigVideos; other positions do nothing.
                if (position == 3){
                    VideoClean.this.onClick(2);
                }
            }
        });
        videoAdapter = new VideoWhAdapter(this);
        videoAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long itemId) {
                // Same for the full list, where index 3 opens the all-videos selection.
                if (position == 3){
                    VideoClean.this.onClick(1);
                }
            }
        });
    }

    // 0: back, 1: all videos, 2: large videos
    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 1) {
            // An empty adapter means the scan found nothing or has not reported yet; a short toast
            // is shown instead of navigating.
            if (videoAdapter.getItemCount()==0){
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            selectionOpened =true;
            VideoSelect.start(this);
        } else if (id == 2) {
            if (bigVideoAdapter.getItemCount()==0){
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            selectionOpened =true;
            BigVideoSelect.start(this);
        }
    }
}
