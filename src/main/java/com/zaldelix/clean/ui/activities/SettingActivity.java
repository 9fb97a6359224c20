/*
 * Settings rows are refilled from ConfigViewModel whenever its config changes, after initOthers
 * has created the adapter and asked the model to load. A tapped row's action is parsed as a URI.
 * An empty action does nothing, a /restore path sends a RecoverVipReq with the stored user id, and
 * any other action is launched as an ACTION_VIEW intent. The restore answer comes back as a toast
 * through a RecoverVipViewModel scoped to this page.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.databinding.ListAdapters;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.viewmodel.ConfigViewModel;
import com.zaldelix.clean.viewmodel.RecoverVipViewModel;

import app.flags.PayConfig;

/**
 * Settings, opened from the home's settings icon. Its rows come from ConfigViewModel's config, and
 * a row opens its action route (push switch, subscribe, agreements, guide); the restore VIP row asks
 * the server through RecoverVipViewModel here.
 */
public class SettingActivity extends BaseActivity implements BindData.OnClickListener {
    /** The restore VIP row's route: the page itself asks the server, and a toast tells the answer. */
    private static final String RESTORE_PATH = "/restore";

    /** The rows' adapter; the binding hands it to the list view. */
    public ListAdapters.SettingAdapter recyclerView;
    private ConfigViewModel configViewModel;
    private RecoverVipViewModel recoverVipViewModel;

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
            // The item is looked up by position in the adapter's current list, which updateItems
            // replaces with each config.
            String action = recyclerView.getItem(position).action;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // Only the path is compared, so an action with any scheme, host or query still selects
            // restore when its path is /restore.
            if (RESTORE_PATH.equals(Uri.parse(action).getPath())) {
                RecoverVipReq req = new RecoverVipReq();
                req.userId = PayConfig.getInstance().getUserId();
                // recoverVipViewModel is assigned further down in initOthers; a tap can only
                // arrive after initOthers returns, so it is set by then.
                recoverVipViewModel.recoverVip(req);
            } else {
                // Every other non-empty action is opened as a view intent on its URI.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action)));
            }
        });
        // Loading is requested only after the adapter exists, because the config observer fills
        // recyclerView.
        configViewModel.loadConfig(this);
        // Scoped to this page, so opening settings again shows no earlier restore's answer.
        recoverVipViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(RecoverVipViewModel.class);
        // The result's recoverStatus alone decides which toast is shown.
        recoverVipViewModel.getResult().observe(this, res ->
                Toast.makeText(this, res.recoverStatus ? "会员已恢复" : "未找到会员记录", Toast.LENGTH_SHORT).show());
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
        // Example: a config with four userCenterItems leaves exactly those four rows, whatever was
        // shown before.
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
