/*
 * Shows the quick-clean result using values that CacheScanViewModel published while FastCleaning
 * ran. Each LiveData is mirrored into a bound observable field, so the page shows the latest
 * values as soon as it binds.
 */
package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.CacheScanViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * The quick-clean result: the freed size, its unit and how many apps were cleaned, as
 * CacheScanViewModel published them.
 */
public class FastCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * These are plain text from the view model; this page does no formatting of its own.
     */
    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> unitText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityFastCleanCompleted;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // The figures shown are those FastCleaning's run left in the view model, so the provider
        // must hand both pages the same instance.
        CacheScanViewModel viewModel = provider.get(CacheScanViewModel.class);
        viewModel.getSizeText().observe(this, sizeText::set);
        viewModel.getUnitText().observe(this, unitText::set);
        viewModel.getCountLiveData().observe(this, this::setCount);
    }

    private void setCount(Integer count) {
        // For example, 3 gives "已清理3个应用的缓存"; a null count would show as "null".
        countText.set("已清理" + count + "个应用的缓存");
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        // Any click closes the page.
        finish();
    }
}
