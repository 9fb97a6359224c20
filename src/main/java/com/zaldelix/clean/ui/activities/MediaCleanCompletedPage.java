/*
 * Base for a media clean result page. Subclasses fill sizeValue and sizeUnit, which show 0 and MB
 * until their data arrives, and bindModel exposes the page to the layout.
 */
package com.zaldelix.clean.ui.activities;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;

/**
 * A page that shows the space that the last media delete freed, as value and unit; click 0
 * leaves.
 */
public abstract class MediaCleanCompletedPage extends BaseActivity implements BindData.OnClickListener {

    public ObservableField<String> sizeValue = new ObservableField<>("0");

    public ObservableField<String> sizeUnit = new ObservableField<>("MB");

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        // Every other click id is ignored.
        if (id == 0) {
            finish();
        }
    }
}
