/*
 * Result screen opened by ReduceTemperature once its counter reaches 99; it binds itself to its
 * layout and closes on any click.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

public class ReduceTemperatureSuccess extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) return;
        context.startActivity(new Intent(context, ReduceTemperatureSuccess.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_reduce_temperature_success;
    }

    @Override
    public void onClick(int id) {
        // Every id closes the screen; ReduceTemperature has already finished, so the user lands on
        // whatever screen opened it.
        finish();
    }
}
