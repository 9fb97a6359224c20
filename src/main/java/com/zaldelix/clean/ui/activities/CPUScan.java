/*
 * First step of the CPU cool-down. It clears any list the shared RunningAppsViewModel still holds,
 * starts the delayed load once the layout is bound, and waits for a non-null list. The first such
 * list opens CPUList, which reads the same list from the view model.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.viewmodel.RunningAppsViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

/**
 * CPU cool-down, first step: the scan animation while RunningAppsViewModel lists the running apps
 * (3 s), then CPUList.
 */
public class CPUScan extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private RunningAppsViewModel viewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityCpuScan;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(RunningAppsViewModel.class);
        // A list left from an earlier visit would skip the scan.
        viewModel.clearCpuList();
        // The observer is attached after the clear, so it first sees null and then the fresh list.
        viewModel.getCpuInfoList().observe(this, this::onLoaded);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        // Loading starts only once the page is bound, so the scan animation is visible while the
        // apps are listed.
        viewModel.loadAppsDelayed(this);
    }

    private void onLoaded(List<CPUInfo> apps) {
        // A null list is the value clearCpuList left, not a result, so it is ignored.
        if (apps == null) return;
        startActivity(new Intent(this, CPUList.class));
        // Finishing here means back from CPUList skips the scan page.
        finish();
    }

    @Override
    public void onClick(int id) {
        // Any click ends the page.
        finish();
    }
}
