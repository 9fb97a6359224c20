/*
 * Runs the guided scan. It loads the guide entries into a page-scoped GuideViewModel, mirrors its
 * size, count and progress into bound fields, and watches each progress tick. On the last tick it
 * hands the current size and count texts to GuideCompletedActivity and closes.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.databinding.ListAdapters;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.GuideViewModel;

/**
 * The guided scan: lists guide.json's entries and counts them up, one a second, then opens the
 * completed page with the totals.
 */
public class Guide1Activity extends BaseActivity {
    /** GuideViewModel ticks eight times, 0 to 7. */
    private static final int LAST_TICK = 7;

    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableInt progress = new ObservableInt();
    /**
     * Its rows are filled from the view model's guide list.
     */
    public ListAdapters.GuideAdapter adapter;
    private GuideViewModel guideViewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityGuide1;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new ListAdapters.GuideAdapter(this);
        // Scoped to this page, so each run of the guide counts from the start.
        guideViewModel = new ViewModelProvider(this).get(GuideViewModel.class);
        guideViewModel.getGuides().observe(this, guides -> {
            adapter.clean();
            adapter.addItem(guides);
        });
        guideViewModel.getSizeText().observe(this, sizeText::set);
        // For example, 4 gives "已扫描4项".
        guideViewModel.getCount().observe(this, count -> countText.set("已扫描" + count + "项"));
        guideViewModel.getProgress().observe(this, this::onProgress);
        // Called after every observer is attached, so no early value is missed.
        guideViewModel.loadGuideList(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    private void onProgress(Integer tick) {
        // Drives the bound progress bar on every tick, the last one included.
        progress.set(tick);
        if (tick == LAST_TICK) {
            // The texts are read as they stand at the last tick and passed as extras;
            // GuideCompletedActivity reads them back with the same keys.
            startActivity(new Intent(this, GuideCompletedActivity.class)
                    .putExtra(GuideCompletedActivity.EXTRA_SIZE, sizeText.get())
                    .putExtra(GuideCompletedActivity.EXTRA_COUNT, countText.get()));
            // Finishing here means back from the result page does not return to the scan.
            finish();
        }
    }
}
