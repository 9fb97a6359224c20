/*
 * Shows the storage freed by a large image clean, taken from MediaCleanViewModel. The unit and the
 * value text are separate LiveData, and each is copied into its own observable field for the
 * layout. The fields keep their defaults until the first emission arrives.
 */
package com.pellaria.clean.nature.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.pellaria.qingli.R;

import app.cache.MediaCleanViewModel;

public class WhBigImageCleanCompleted extends BaseActivity implements FullScreen , StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableField<String> size = new ObservableField<>("0");
    public ObservableField<String> unit = new ObservableField<>("MB");

    private MediaCleanViewModel viewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(MediaCleanViewModel.class);

        // Both observers follow this activity's lifecycle, so every later emission also reaches
        // the screen while it is alive.
        viewModel.getStorageUnitText().observe(this,this::setUnit);
        viewModel.getStorageValueText().observe(this,this::setSize);
    }

    private void setSize(String value) {
        this.size.set(value);
    }

    private void setUnit(String unit) {
        this.unit.set(unit);
    }


    @Override
    public int layout() {
        return R.layout.activity_big_image_clean_completed_wh;
    }


    @Override
    public void onClick(int id) {
        // Only id 0 is handled, and it closes the screen; other ids are ignored.
        if(id == 0){
            finish();
        }
    }
}
