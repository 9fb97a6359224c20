/*
 * Runs the quick clean. It clears the stale count in CacheScanViewModel, observes that count,
 * starts scanCache once the page is bound, and on the first non-null count opens
 * FastCleanCompleted. That page reads the figures from the same view model.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.CacheScanViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * Quick clean: CacheScanViewModel clears the running apps' caches behind its loading dialog, then
 * FastCleanCompleted shows what was freed.
 */
public class FastCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private CacheScanViewModel viewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityFastCleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(CacheScanViewModel.class);
        // The view model outlives the page: an earlier run's count must not open the result.
        viewModel.getCountLiveData().setValue(null);
        viewModel.getCountLiveData().observe(this, this::onCleaned);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        // Started after binding so the loading screen is visible while the caches are cleared.
        viewModel.scanCache(this);
    }

    private void onCleaned(Integer count) {
        // Null is the reset value set above, not a result.
        if (count == null) return;
        startActivity(new Intent(this, FastCleanCompleted.class));
        // Finishing here means back from the result page skips the cleaning page.
        finish();
    }

    @Override
    public void onClick(int id) {
        // Any click leaves the page.
        finish();
    }
}
