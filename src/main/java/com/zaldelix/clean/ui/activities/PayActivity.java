/*
 * initOthers connects the order-then-query flow from payViewModel to status and loads the page
 * into the WebView. The static helper is also used by SubscribeActivity with its own text sink, so
 * both screens handle an order and its result the same way.
 */
package com.zaldelix.clean.ui.activities;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.util.Consumer;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.PayViewModel;

import app.flags.RuntimeFlags;

/**
 * The pay screen of route /pay: shows the pay page given after the route's url=. The pay button (click 1)
 * orders the membership, telling the extra orderEntrance, then asks the server for the result; only
 * a paid result makes the user VIP and closes the screen with RESULT_OK. Click 0 closes it.
 */
public class PayActivity extends BaseActivity implements BindData.OnClickListener {
    private static final String SKU = "vip";
    /**
     * Package-visible so SubscribeActivity orders through the same channel.
     */
    static final String PAY_CHANNEL = "h5";
    public ObservableField<String> status = new ObservableField<>("");
    private PayViewModel payViewModel;

    @Override
    public int layout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        payViewModel = payViewModel(this, status::set);
        WebView webView = findViewById(R.id.payWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // All after url= is the page, & and all, as PayConfig wraps it; an encoded one is decoded.
        String route = getIntent().getDataString();
        // Example: if url= starts at index 10, the page starts at index 14, and everything after
        // that point, ampersands included, is kept.
        String url = route.substring(route.indexOf("url=") + 4);
        // A value without :// is treated as encoded and decoded once; a value that already has ://
        // is loaded as it is.
        webView.loadUrl(url.contains("://") ? url : Uri.decode(url));
    }

    /**
     * A pay view model for the screen, scoped to it so that a new screen starts without an earlier
     * order's result. Each order it makes is queried; status tells a failed order or an unpaid
     * result, and only a paid result makes the user VIP and closes the screen with RESULT_OK.
     */
    static PayViewModel payViewModel(FragmentActivity screen, Consumer<String> status) {
        // Passing the screen as owner, with an explicit AndroidViewModelFactory, ties the model to
        // that screen instead of to the provider given to initAppViewModel.
        PayViewModel payViewModel = new ViewModelProvider(screen, new ViewModelProvider.AndroidViewModelFactory(screen.getApplication())).get(PayViewModel.class);
        payViewModel.getPayInfo().observe(screen, info -> {
            if (info == null) {
                status.accept("下单失败，请稍后重试");
            } else {
                // A successful order triggers the query right away; its answer arrives through
                // getPayResult below.
                payViewModel.queryPayResult(info.orderId);
            }
        });
        payViewModel.getPayResult().observe(screen, result -> {
            if (result != null && result.paid) {
                // The paid state is recorded through RuntimeFlags before the screen closes.
                RuntimeFlags.syncLoggingState(true);
                screen.setResult(RESULT_OK);
                screen.finish();
            } else {
                // A null result is also treated as unpaid.
                status.accept("支付未完成");
            }
        });
        return payViewModel;
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 1) {
            // Clearing first removes the previous attempt's message while the new order runs.
            status.set("");
            payViewModel.createOrder(SKU, PAY_CHANNEL, getIntent().getStringExtra("orderEntrance"));
        }
    }
}
