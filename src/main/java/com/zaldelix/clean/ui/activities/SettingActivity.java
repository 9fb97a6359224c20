package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.databinding.ListAdapters;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.viewmodel.ConfigViewModel;

/**
 * Settings, opened from the home's settings icon. Its rows come from ConfigViewModel's config, and
 * a row opens its action route (push switch, subscribe, restore VIP, agreements, guide).
 */
public class SettingActivity extends BaseActivity implements BindData.OnClickListener {

    /** The rows' adapter; the binding hands it to the list view. */
    public ListAdapters.SettingAdapter recyclerView;
    private ConfigViewModel configViewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivitySetting;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        configViewModel = appViewModelProvider.get(ConfigViewModel.class);
        configViewModel.getConfig().observe(this, this::updateItems);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        recyclerView = new ListAdapters.SettingAdapter(this);
        recyclerView.setOnItemClickListener((view, position, id) -> {
            String action = recyclerView.getItem(position).action;
            if (!TextUtils.isEmpty(action)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            }
        });
        configViewModel.loadConfig(this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /** The page name shown in the title. */
    public Object getLabel() {
        return getTitle();
    }

    private void updateItems(Config config) {
        recyclerView.clean();
        recyclerView.addItem(config.userCenterItems);
    }

    @Override
    public void onClick(int index) {
        if (index == 0) {
            finish();
        }
    }
}
