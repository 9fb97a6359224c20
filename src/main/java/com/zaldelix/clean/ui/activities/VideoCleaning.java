/*
 * Runs the video delete and the countdown that leads to VideoCleanCompleted. The view model's
 * deleted count starts the parent's countdown, and each new unit is joined to the current size
 * value to form the size text. deleteChecked hands the work to the view model.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

/**
 * Deletes the checked videos (see MediaCleaningPage), then opens VideoCleanCompleted.
 */
public class VideoCleaning extends MediaCleaningPage {

    private VideoScanViewModel viewModel;

    public VideoCleaning() {
        super(VideoCleanCompleted.class);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VideoCleaning.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_video_cleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(VideoScanViewModel.class);
        viewModel.getDeletedCount().observe(this, this::startCountdown);
        viewModel.getUnitText().observe(this, this::updateSize);
    }

    private void updateSize(String unit) {
        // The value is read when the unit arrives, so it must be posted before its unit: 12.5 and
        // then "MB" show "12.5MB".
        sizeText.set(viewModel.getSizeText().getValue() + unit);
    }

    @Override
    protected void deleteChecked() {
        viewModel.deleteSelected(this);
    }
}
