/*
 * Photo variant of MediaCleaningPage. It deletes the checked photos through MediaCleanViewModel,
 * shows the freed size, and starts the base page's countdown when the deleted count arrives.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Deletes the checked photos (see MediaCleaningPage), then opens ImageCleanCompleted.
 */
public class ImageCleaning extends MediaCleaningPage {

    private MediaCleanViewModel viewModel;

    public ImageCleaning() {
        // Passes ImageCleanCompleted to the base page as the page to open after the countdown.
        super(ImageCleanCompleted.class);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImageCleaning.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_image_cleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(MediaCleanViewModel.class);
        // The deleted count triggers the inherited countdown.
        viewModel.getDeletedPhotoCount().observe(this, this::startCountdown);
        viewModel.getStorageUnitText().observe(this, this::updateSize);
    }

    private void updateSize(String unit) {
        // Reads the value at the moment the unit changes: a value of "12.5" and a unit of "MB"
        // give "12.5MB". The value must therefore be published before the unit, or a null or stale
        // number is shown.
        sizeText.set(viewModel.getStorageValueText().getValue() + unit);
    }

    @Override
    protected void deleteChecked() {
        // Hands the deletion to the view model; the observers above react to its results.
        viewModel.deletePhotos(this);
    }
}
