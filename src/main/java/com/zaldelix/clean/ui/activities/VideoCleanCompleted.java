/*
 * Fills the completed page from the shared VideoScanViewModel. Its size value and unit go into the
 * parent page's fields, and its deleted count becomes the message. Each observer fires on every
 * change while this screen is alive.
 */
package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

/**
 * Shows the space that the last video delete freed, value and unit, and how many videos it
 * deleted.
 */
public class VideoCleanCompleted extends MediaCleanCompletedPage {

    public ObservableField<String> message = new ObservableField<>();

    @Override
    public int layout() {
        return R.layout.activity_video_clean_completed;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        VideoScanViewModel viewModel = provider.get(VideoScanViewModel.class);
        viewModel.getSizeText().observe(this, sizeValue::set);
        viewModel.getUnitText().observe(this, sizeUnit::set);
        // A count of 3 gives "已清理3个视频".
        viewModel.getDeletedCount().observe(this, count -> message.set("已清理" + count + "个视频"));
    }
}
