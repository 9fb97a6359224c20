/*
 * Screen with a single push-notification switch backed by the PayConfig singleton, drawn with a
 * white status bar and dark status text. initOthers copies the stored flag into pushEnabled. Every
 * click other than id 0 then flips both the bound value and the stored flag, so the two stay equal
 * as long as they started equal.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableBoolean;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

import app.flags.PayConfig;

public class PushSet extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {

    public ObservableBoolean pushEnabled = new ObservableBoolean();

    public static void start(Activity activity) {

        if (ObjectUtil.isEmpty(activity)) return;

        activity.startActivity(new Intent(activity, PushSet.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);  //绑定事件
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        PayConfig config = PayConfig.getInstance();
        // The stored flag is read only once, when the screen is set up.
        pushEnabled.set(config.isPushChecked());
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_push_set;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {

            finish();

            return;
        }

        // Any id other than 0 counts as the toggle.
        pushEnabled.set(!pushEnabled.get());
        PayConfig config = PayConfig.getInstance();
        config.togglePushChecked();

    }

    @Override
    public int statusBarColor() {
        return Color.WHITE;
    }
}
