/*
 * Shows the two texts that Guide1Activity passed as extras; only click 0 closes the page.
 */
package com.zaldelix.clean.ui.activities;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;

/**
 * The guide's end: the size and count that the guided scan found.
 */
public class GuideCompletedActivity extends BaseActivity implements BindData.OnClickListener {
    /**
     * Package-private keys shared with Guide1Activity, which writes the extras under them.
     */
    static final String EXTRA_SIZE = "size";
    static final String EXTRA_COUNT = "count";

    /**
     * These are plain fields, not observables, so they must be set before the layout binds them;
     * later changes would not be redrawn.
     */
    public String sizeText;
    public String countText;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityGuideCompleted;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // A missing extra leaves the field null.
        sizeText = getIntent().getStringExtra(EXTRA_SIZE);
        countText = getIntent().getStringExtra(EXTRA_COUNT);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int index) {
        // Only index 0 closes the page; other ids do nothing.
        if (index == 0) {
            finish();
        }
    }
}
