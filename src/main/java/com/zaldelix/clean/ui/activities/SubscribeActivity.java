/*
 * Offers come from ConfigViewModel's config and fill the adapter, and each new config picks its
 * first offer again. pick keeps at most one offer's checked flag on and remembers that offer, and
 * click 0 orders the remembered offer's sku. Ordering and result handling come from
 * PayActivity.payViewModel, which writes its status text straight into the binding's
 * descriptionText.
 */
package com.zaldelix.clean.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.ralrobex.databinding.ListAdapters;
import com.ralrobex.databinding.SubscribeActivityBinding;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.Config;
import com.zaldelix.clean.viewmodel.ConfigViewModel;
import com.zaldelix.clean.viewmodel.PayViewModel;

import java.util.List;

/**
 * The subscription offers from the config; a tap picks one (the first is picked at start) and the
 * action button (click 0) orders the picked offer and the description tells the result.
 */
public class SubscribeActivity extends BaseActivity implements BindData.OnClickListener {

    /** The offers' adapter; the binding hands it to the list view. */
    public ListAdapters.SubscribeAdapter recyclerView;
    private ConfigViewModel configViewModel;
    private List<Config.SubscribeItem> offers;
    private Config.SubscribeItem picked;
    private PayViewModel payViewModel;

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivitySubscribe;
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
        recyclerView = new ListAdapters.SubscribeAdapter(this);
        recyclerView.setOnItemClickListener((view, position, id) -> pick(recyclerView.getItem(position)));
        configViewModel.loadConfig(this);
        // The cast treats this page's binding as a SubscribeActivityBinding. setText is the status
        // sink, so failed orders and unpaid results appear in the description.
        payViewModel = PayActivity.payViewModel(this, ((SubscribeActivityBinding) binding).descriptionText::setText);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    private void updateItems(Config config) {
        recyclerView.clean();
        offers = config.subscribeItems;
        recyclerView.addItem(offers);
        // With null or no offers nothing is picked, so picked keeps its earlier value, which is
        // null on a fresh page.
        if (offers != null && !offers.isEmpty()) {
            pick(offers.get(0));
        }
    }

    /** The config's offers outlive this page, so each pick clears the others' marks. */
    private void pick(Config.SubscribeItem item) {
        for (Config.SubscribeItem offer : offers) {
            // The mark is decided by identity, not equality. Example: with offers A, B and C and B
            // tapped, only B's checked flag ends up true.
            offer.checked.set(offer == item);
        }
        picked = item;
    }

    @Override
    public void onClick(int index) {
        // Nothing is ordered before a first pick.
        if (index == 0 && picked != null) {
            order(picked.sku);
        }
    }

    /**
     * Orders the offer through PayViewModel.createOrder; the queried result shows in the description
     * (as on the pay screen, only a paid result makes the user VIP and closes the page).
     */
    private void order(String sku) {
        // The orderEntrance extra is passed through as it is and is null when the opener set none.
        payViewModel.createOrder(sku, PayActivity.PAY_CHANNEL, getIntent().getStringExtra("orderEntrance"));
    }
}
