/*
 * Screenshot variant of MediaCleaningPage. deleteChecked asks MediaCleanViewModel to delete, the
 * published deleted count starts the countdown, and each unit update rebuilds sizeText from the
 * current value text plus that unit.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Deletes the checked screenshots (see MediaCleaningPage), then opens ScreenCleanCompleted.
 */
public class ScreenCleaning extends MediaCleaningPage {

    private MediaCleanViewModel viewModel;

    public ScreenCleaning() {
        super(ScreenCleanCompleted.class);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ScreenCleaning.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_screen_cleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(MediaCleanViewModel.class);
        viewModel.getDeletedScreenshotCount().observe(this, this::startCountdown);
        viewModel.getScreenUnitText().observe(this, this::updateSize);
    }

    private void updateSize(String unit) {
        // Only the unit is observed, so the value is read as it stands at that moment. Example: a
        // value of 12.5 and a unit of MB give 12.5MB, but a change to the value alone does not
        // refresh the text.
        sizeText.set(viewModel.getScreenValueText().getValue() + unit);
    }

    @Override
    protected void deleteChecked() {
        viewModel.deleteScreenshots(this);
    }
}
