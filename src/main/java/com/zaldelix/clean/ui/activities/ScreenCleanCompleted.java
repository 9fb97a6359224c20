package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Shows the space that the last screenshot delete freed, as value and unit.
 */
public class ScreenCleanCompleted extends BaseActivity implements BindData.OnClickListener {

    public ObservableField<String> sizeValue = new ObservableField<>("0");

    public ObservableField<String> sizeUnit = new ObservableField<>("MB");

    @Override
    public int layout() {
        return R.layout.activity_screen_clean_completed;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        MediaCleanViewModel viewModel = provider.get(MediaCleanViewModel.class);
        viewModel.getScreenUnitText().observe(this, sizeUnit::set);
        viewModel.getScreenValueText().observe(this, sizeValue::set);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        }
    }
}
