/*
 * Second guide page: binds itself as the layout's fragment variable, and click index 0 asks the
 * hosting GuideActivity to start the scan.
 */
package com.zaldelix.clean.ui.fragments;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.ui.activities.GuideActivity;

/**
 * Intro page 2 of the guide; its button starts the guided scan.
 */
public class GuideFragment2 extends BaseFragment implements BindData.OnClickListener {

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutFragmentGuide2;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.fragment, this);
    }

    @Override
    public void onClick(int index) {
        // The host must be GuideActivity or the cast throws; clicks with other indexes are
        // ignored.
        if (index == 0) {
            ((GuideActivity) requireActivity()).startScan();
        }
    }
}
