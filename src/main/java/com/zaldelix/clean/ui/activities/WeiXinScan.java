/*
 * Scan page for WeChat junk. startScan asks JunkCleanViewModel to scan, and each result map it
 * publishes is passed to the parent's showJunk. isQQ answers false so that the shared page treats
 * this as the WeChat variant.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;

/**
 * WeChat junk, scanned by JunkCleanViewModel.
 */
public class WeiXinScan extends JunkScanPage {
    private JunkCleanViewModel viewModel;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WeiXinScan.class));
    }

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityWeiXinScanQf;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(JunkCleanViewModel.class);
        // Observing with this activity as owner stops updates once the screen is destroyed.
        viewModel.getJunkMap().observe(this, this::showJunk);
    }

    @Override
    protected void startScan() {
        viewModel.startScan(this);
    }

    @Override
    protected boolean isQQ() {
        return false;
    }
}
