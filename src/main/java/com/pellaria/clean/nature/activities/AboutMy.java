/*
 * Shows an about screen whose version text is read from the installed package at runtime, not
 * taken from the fixed build constants. The activity hands itself to the layout binding, fills the
 * observable version once initialization runs, and closes on any click.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableField;

import com.tortazo.apackage.PackageUtil;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.StatusBarColor;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

public class AboutMy extends BaseActivity implements BindData.OnClickListener, StatusBarColor, StatusBarTextColorBlack {

    public ObservableField<String> versionName = new ObservableField<>();

    public static void start(Activity act) {
        // A null or empty activity is ignored, so callers need not check it first.
        if (ObjectUtil.isEmpty(act)) return;
        act.startActivity(new Intent(act, AboutMy.class));
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        // Hands this activity to the binding under id 1, next to whatever the base class binds.
        bindModel(1, this);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        versionName.set(PackageUtil.versionName(getApplicationContext()));
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_about_my;
    }

    @Override
    public void onClick(int id) {
        // The click id is ignored, so every click closes the screen.
        finish();
    }

    @Override
    public int statusBarColor() {
        // A white status bar goes with the black status bar text requested through the implemented
        // interface.
        return Color.WHITE;
    }
}
