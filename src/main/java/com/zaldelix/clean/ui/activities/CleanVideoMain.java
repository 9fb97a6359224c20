/*
 * Shows the large-video count, the total size in MB and up to four previews, all observed from
 * VideoScanViewModel. The previews reuse CleanImageMain.showPreviews, so the same four-item cap
 * and clearing on null apply. Click 1, or a tap on the fourth preview, opens the selection only
 * when there is at least one video.
 */
package com.zaldelix.clean.ui.activities;

import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

import java.util.List;

import app.adapter.VideoAdapter;

/**
 * The video side of the home's scan: the count and total size of the large videos with previews;
 * click 1 (or the fourth preview) opens the selection.
 */
public class CleanVideoMain extends BaseActivity implements BindData.OnClickListener {

    /**
     * Holds the MB number as text; the layout shows the unit.
     */
    public ObservableField<String> totalSize = new ObservableField<>("0");

    public ObservableField<String> countText = new ObservableField<>("0个视频");

    public VideoAdapter videoAdapter;

    @Override
    public int layout() {
        return R.layout.activity_clean_video_main;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // Kept as a local variable because the page only observes it.
        VideoScanViewModel viewModel = provider.get(VideoScanViewModel.class);
        viewModel.getVideoList().observe(this, this::showVideos);
        // String.valueOf turns whatever number the view model sends into display text.
        viewModel.getTotalSizeMb().observe(this, size -> totalSize.set(String.valueOf(size)));
        viewModel.getCountText().observe(this, countText::set);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        videoAdapter = new VideoAdapter(this);
        videoAdapter.setOnItemClickListener((view, position, id) -> {
            // Index 3 is the last of at most four previews.
            if (position == 3) {
                onClick(1);
            }
        });
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    private void showVideos(List list) {
        CleanImageMain.showPreviews(videoAdapter, list);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 1) {
            // An empty preview list means no videos were found, so a toast replaces the selection
            // page.
            if (videoAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            SelectVideo.start(this);
        }
    }
}
