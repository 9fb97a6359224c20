/*
 * Fragment that lists user-center items taken from a shared config. It registers itself as binding
 * variable 1, so the layout can read its public adapter. initFragmentViewModel obtains
 * ConfigViewModel and observes its config data. initOthers builds the adapter, makes item clicks
 * open each item's action as a URI, and requests the config load. Each emitted config clears the
 * adapter and refills it.
 */
package com.pellaria.clean.nature.fragments;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.UserCenterWhAdapter;
import app.cache.ConfigViewModel;

import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.pellaria.clean.nature.model.Config;
import com.pellaria.qingli.R;

public class NatureMyFragment extends BaseFragment implements StatusBarTextColorBlack {

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    public UserCenterWhAdapter adapter;
    private ConfigViewModel viewModel;

    @Override
    protected void initFragmentViewModel(ViewModelProvider provider) {
        super.initFragmentViewModel(provider);

        viewModel = provider.get(ConfigViewModel.class);
        // The fragment acts as the lifecycle owner, so updates stop when it is destroyed.
        viewModel.getConfigData().observe(NatureMyFragment.this, config -> {
            updateItems(config);
        });

    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new UserCenterWhAdapter(getContext());
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Items whose action is null or empty do nothing. Otherwise the action string is
                // parsed as a URI and opened with an ACTION_VIEW intent.
                if(!TextUtils.isEmpty(adapter.getItem(position).action)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).action)));
                    return;
                }
            }
        });
        // The load is requested after the adapter exists, because the observer's updateItems
        // writes into it.
        viewModel.loadConfig(getContext());
    }

    private void updateItems(Config config) {
        adapter.clean();
        // Items are read from the view model's current value, not from the config parameter.
        adapter.addItem(viewModel.getConfigData().getValue().UserCenterItems);
    }

    @Override
    public int layout() {
        return R.layout.fragment_nature_my;
    }


}
