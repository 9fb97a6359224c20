/*
 * Main screen with two pages, a NatureHomeViewModel page and a NatureMyFragment page, chosen by
 * currentPage; the tab clicks and the back key both move currentPage. It also exposes a static
 * check for whether the app holds persisted read access to the shared storage "Android/data"
 * folder on Android versions above Q.
 */
package com.pellaria.clean.nature.activities;

import android.content.Context;
import android.content.UriPermission;
import android.os.Build;

import androidx.databinding.ObservableInt;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragmentActivity;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.pellaria.clean.nature.fragments.NatureMyFragment;
import com.pellaria.clean.nature.fragments.NatureHomeViewModel;
import com.pellaria.qingli.R;

import java.util.List;

import app.flags.PayConfig;

import app.analytics.TrackingManager;

/**
 * 自然清理 -- 主界面
 */
public class MainActivity extends BaseFragmentActivity implements BindData.OnClickListener, FullScreen {
    public ViewPagerAdapter pagerAdapter;
    /**
     * Page index, where 0 is the first page added to pagerAdapter and 1 is the second.
     */
    public ObservableInt currentPage = new ObservableInt(0);


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        PayConfig.getInstance().hideGuide();



        // Track 首页显示事件
        TrackingManager.getInstance().trackPageShow("首页");

        pagerAdapter = new ViewPagerAdapter(this);
        // Add order fixes the page indexes that onClick and onBackPressed use.
        pagerAdapter.addItem(new NatureHomeViewModel());
        pagerAdapter.addItem(new NatureMyFragment());
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_main;
    }

    @Override
    public void onBackPressed() {
        // Example: on page 1, back moves to page 0; on page 0, back falls through to the default
        // handling.
        if (currentPage.get() > 0) {
            currentPage.set(currentPage.get() - 1);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(int index) {
        if (index == 0) {
            currentPage.set(0);
        } else if (index == 1) {
            currentPage.set(1);
        }
    }

    /**
     * Returns true on API 29 and below without checking anything. On newer versions it needs a
     * persisted read grant on exactly the primary "Android/data" tree URI; write-only grants and
     * other trees are skipped.
     */
    public static boolean hasStoragePermission(Context context) {
        // android 11以下的版本
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            return true;
        }

        List<UriPermission> permissions = context.getContentResolver().getPersistedUriPermissions();
        if (permissions == null || permissions.isEmpty()) {
            return false;
        }

        for (UriPermission permission : permissions) {
            // 如果在list中找到了访问data的权限，则授权成功
            if (!permission.isReadPermission() || !permission.getUri().toString().equals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata")) {
                continue;
            }

            return true;
        }

        return false;
    }
}
