/*
 * The screen follows ToggleViewModel's state through an observer into pushChecked. Click 1 only
 * asks the model to toggle, so the shown switch changes once the model publishes the new value.
 * Click 0 closes the screen.
 */
package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.viewmodel.ToggleViewModel;

/**
 * The push switch, opened from a settings row. It shows ToggleViewModel's state, which the home
 * also follows to show or hide its ad area, and flips it on click.
 */
public class PushActivity extends BaseActivity implements BindData.OnClickListener {

    public ObservableBoolean pushChecked = new ObservableBoolean();
    private ToggleViewModel toggleViewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityPush;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        toggleViewModel = appViewModelProvider.get(ToggleViewModel.class);
        // Observing with this page as owner stops the updates once the page is destroyed.
        toggleViewModel.getToggleState().observe(this, this::setPushChecked);
    }

    /**
     * A null state counts as on, as it does for the toggle and the home.
     */
    private void setPushChecked(Boolean checked) {
        // Example: null and true both show the switch as checked; only false shows it unchecked.
        pushChecked.set(checked == null || checked);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int index) {
        if (index == 0) {
            finish();
        } else if (index == 1) {
            // The switch is not set here; it updates when the observed state changes.
            toggleViewModel.toggle();
        }
    }
}
