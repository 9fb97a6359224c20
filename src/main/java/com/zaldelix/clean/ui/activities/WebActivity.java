/*
 * Builds a web screen from the title, showTitle and url query parameters of the intent's data URI,
 * which fill the bound fields and the WebView. The activity binds itself as the layout's activity
 * variable so that the layout's fields and clicks reach it.
 */
package com.zaldelix.clean.ui.activities;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;

/**
 * The web screen of route /web: shows the page at the query's url; the title bar shows its title
 * when showTitle=true, and its back button (click 0) closes the screen.
 */
public class WebActivity extends BaseActivity implements BindData.OnClickListener {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean showTitle = new ObservableBoolean();

    @Override
    public int layout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // The intent must carry a data URI, since it is used without a check. A missing title
        // parameter leaves the title null.
        Uri data = getIntent().getData();
        title.set(data.getQueryParameter("title"));
        // Only the exact text "true" shows the title; "1" or "TRUE" hide it.
        showTitle.set("true".equals(data.getQueryParameter("showTitle")));
        WebView webView = findViewById(R.id.webView);
        // With a WebViewClient set, links the page follows load in this WebView instead of leaving
        // the app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(data.getQueryParameter("url"));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        // Every click closes the screen, whatever its index.
        finish();
    }
}
