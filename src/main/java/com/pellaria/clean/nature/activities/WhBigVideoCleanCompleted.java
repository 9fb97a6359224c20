/*
 * Shows the size freed by a large video clean, read from the large size text and unit in
 * VideoCleanViewModel. Each LiveData is copied into an observable field for the layout, which
 * shows 0 and MB until the first emissions arrive.
 */
package com.pellaria.clean.nature.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.pellaria.qingli.R;

import app.cache.VideoCleanViewModel;

public class WhBigVideoCleanCompleted extends BaseActivity implements FullScreen , StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableField<String> size = new ObservableField<>("0");
    public ObservableField<String> unit = new ObservableField<>("MB");

    private VideoCleanViewModel viewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(VideoCleanViewModel.class);

        // The observers follow this activity's lifecycle, so each later emission also updates the
        // screen while it is alive.
        viewModel.getLargeSizeUnit().observe(this,this::setUnit);
        viewModel.getLargeSizeText().observe(this,this::setSize);
    }

    private void setSize(String value) {
        this.size.set(value);
    }

    private void setUnit(String unit) {
        this.unit.set(unit);
    }

    @Override
    public int layout() {
        return R.layout.activity_big_video_clean_completed_wh;
    }

    @Override
    public void onClick(int id) {
        // Only id 0 is handled, and it finishes the activity.
        if(id == 0){
            finish();
        }
    }
}
