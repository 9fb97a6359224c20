/*
 * Shows the running-app list that CPUScan already loaded into RunningAppsViewModel and lets the
 * user tick rows. Taps, select-all, refresh and stop are all delegated to the view model, so the
 * ticked state lives in its list and comes back through the observed LiveData. The page leaves for
 * CPUCompleted only when the view model reports the stop as finished.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.CPUInfo;
import com.zaldelix.clean.viewmodel.RunningAppsViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import java.util.List;

/**
 * The running apps, ticked or not: a tap on a row toggles it, and the page can select all, refresh
 * (untick all) and cool down, which stops the ticked apps and opens CPUCompleted.
 */
public class CPUList extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Bound to the header; showApps fills it, for example "5个应用正在运行" for five apps.
     */
    public ObservableField<String> countText = new ObservableField<>();
    public CPUAdapter adapter;
    private RunningAppsViewModel viewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityCpuList;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // This page never loads apps itself; it shows whatever list the view model already holds,
        // which CPUScan filled before opening it.
        viewModel = provider.get(RunningAppsViewModel.class);
        // Reset before observing: LiveData hands a new observer its current value at once, so a
        // true left by an earlier stop would otherwise open CPUCompleted immediately.
        viewModel.getKillFinished().setValue(false);
        viewModel.getKillFinished().observe(this, this::onKilled);
        // Any change the view model makes to the list, such as a toggle or select-all, is redrawn
        // through this observer.
        viewModel.getCpuInfoList().observe(this, this::showApps);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new CPUAdapter(this);
        // The tap goes to the view model by position rather than editing the row, so the row order
        // must match the view model's list.
        adapter.setOnItemClickListener((view, position, id) -> viewModel.toggleApp(this, position));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /** The view model clears its list once the apps are stopped; that null is not shown. */
    private void showApps(List<CPUInfo> apps) {
        if (apps == null) return;
        // Clearing first keeps rows from a previous emission from piling up.
        adapter.clean();
        adapter.addItem(apps);
        countText.set(apps.size() + "个应用正在运行");
    }

    private void onKilled(Boolean finished) {
        // Boolean.TRUE.equals treats both null and false as "not done yet".
        if (!Boolean.TRUE.equals(finished)) return;
        startActivity(new Intent(this, CPUCompleted.class));
        finish();
    }

    @Override
    public void onClick(int id) {
        // Ids 0 to 3 come from the layout's click bindings: back, select all, refresh and stop.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            viewModel.selectAllApps(this);
        } else if (id == 2) {
            viewModel.refreshList(this);
        } else if (id == 3) {
            viewModel.killSelectedApps(this);
        }
    }

    /** adapter_cpu rows, each bound to its CPUInfo. */
    public static class CPUAdapter extends RecyclerViewAdapter<CPUInfo> {
        public CPUAdapter(Context context) {
            super(context);
        }

        @Override
        public int layout(int position) {
            return ResourceIds.LayoutIds.layoutAdapterCpu;
        }

        @Override
        public int getModelId(int position) {
            // Each row's CPUInfo is bound to the layout's data variable.
            return BR.data;
        }
    }
}
