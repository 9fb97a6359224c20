/*
 * Fills the inherited value and unit fields from MediaCleanViewModel's storage texts.
 */
package com.zaldelix.clean.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Shows the space that the last photo delete freed, as value and unit.
 */
public class ImageCleanCompleted extends MediaCleanCompletedPage {

    @Override
    public int layout() {
        return R.layout.activity_image_clean_completed;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        MediaCleanViewModel viewModel = provider.get(MediaCleanViewModel.class);
        // Both texts are observed separately, so each field updates on its own as the view model
        // publishes it.
        viewModel.getStorageUnitText().observe(this, sizeUnit::set);
        viewModel.getStorageValueText().observe(this, sizeValue::set);
    }
}
