/*
 * Hosts the guide's two intro fragments in a pager whose current page is the bound page field.
 * next() moves to the second page, and startScan() replaces this activity with the guided scan.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.databinding.ObservableInt;

import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.ui.fragments.GuideFragment1;
import com.zaldelix.clean.ui.fragments.GuideFragment2;

/**
 * The guide's two intro pages (a settings row opens it); the second starts the guided scan.
 */
public class GuideActivity extends BaseFragmentActivity {

    public ViewPagerAdapter pagerAdapter;
    /**
     * Bound to the pager's current item; 0 is the first intro page.
     */
    public ObservableInt page = new ObservableInt(0);

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityGuide;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        pagerAdapter = new ViewPagerAdapter(this);
        // The order of these calls sets the page indexes: GuideFragment1 is 0 and GuideFragment2
        // is 1, which is what next() relies on.
        pagerAdapter.addItem(new GuideFragment1());
        pagerAdapter.addItem(new GuideFragment2());
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /** Turns to the second intro page. */
    public void next() {
        page.set(1);
    }

    /** Leaves the intro for the guided scan. */
    public void startScan() {
        startActivity(new Intent(this, Guide1Activity.class));
        // Finishing here means back from the scan does not return to the intro.
        finish();
    }
}
