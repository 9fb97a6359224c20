/*
 * Screenshot result page. It takes MediaCleanViewModel and copies the screenshot unit and value
 * texts into the inherited bound fields whenever they change.
 */
package com.zaldelix.clean.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Shows the space that the last screenshot delete freed, as value and unit.
 */
public class ScreenCleanCompleted extends MediaCleanCompletedPage {

    @Override
    public int layout() {
        return R.layout.activity_screen_clean_completed;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        MediaCleanViewModel viewModel = provider.get(MediaCleanViewModel.class);
        // Unit and value are observed separately, so each field updates on its own.
        viewModel.getScreenUnitText().observe(this, sizeUnit::set);
        viewModel.getScreenValueText().observe(this, sizeValue::set);
    }
}
