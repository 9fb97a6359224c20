/*
 * Final page of the cool-down flow, which CPUList opens after the ticked apps are stopped. It only
 * shows its layout and closes on any click.
 */
package com.zaldelix.clean.ui.activities;

import com.zaldelix.clean.ResourceIds;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * The end of the CPU cool-down; back closes it.
 */
public class CPUCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityCpuCompleted;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity to the layout as its activity variable, which is how the layout's
        // click bindings reach onClick.
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        // Every click id closes the page.
        finish();
    }
}
