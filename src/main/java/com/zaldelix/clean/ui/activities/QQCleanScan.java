/*
 * QQ variant of JunkScanPage. It fetches QQJunkCleanViewModel, passes each junk map that model
 * publishes to showJunk, starts the scan with this screen, and returns true from isQQ so the clean
 * opens in QQ mode.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.QQJunkCleanViewModel;

/**
 * QQ junk, scanned by QQJunkCleanViewModel.
 */
public class QQCleanScan extends JunkScanPage {
    private QQJunkCleanViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QQCleanScan.class));
    }

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityQqScanQf;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(QQJunkCleanViewModel.class);
        // Each new map replaces the rows, because showJunk clears them first.
        viewModel.getJunkLiveData().observe(this, this::showJunk);
    }

    @Override
    protected void startScan() {
        viewModel.startScan(this);
    }

    @Override
    protected boolean isQQ() {
        return true;
    }
}
