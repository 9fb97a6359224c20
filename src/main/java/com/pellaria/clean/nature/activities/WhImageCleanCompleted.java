/*
 * Shows the size freed by the image clean. It observes MediaCleanViewModel's screen unit and value
 * texts and copies each posted string into a public field that the layout reads. The fields show 0
 * and MB until the first values arrive, and only a click with id 0 is handled, which closes the
 * screen.
 */
package com.pellaria.clean.nature.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.pellaria.qingli.R;

import app.cache.MediaCleanViewModel;

public class WhImageCleanCompleted extends com.tortazo.databinding.ui.BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Defaults shown until the ViewModel posts a value.
     */
    public ObservableField<String> sizeValue = new ObservableField<>("0");
    public ObservableField<String> sizeUnit = new ObservableField<>("MB");
    private MediaCleanViewModel viewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(MediaCleanViewModel.class);
        // Unit and value are observed separately, so each field updates on its own and can briefly
        // pair a new unit with an old value.
        viewModel.getScreenUnitText().observe(this, this::setSizeUnit);
        viewModel.getScreenValueText().observe(this, this::setSizeValue);
    }

    @Override
    public int layout() {
        return R.layout.activity_image_clean_completed_wh;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        }
    }

    private void setSizeValue(String v) {
        sizeValue.set(v);
    }

    private void setSizeUnit(String v) {
        sizeUnit.set(v);
    }

}
