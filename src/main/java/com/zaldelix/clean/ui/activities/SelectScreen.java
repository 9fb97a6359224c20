/*
 * Screenshot variant of MediaSelectPage. MediaCleanViewModel supplies the screenshot list and does
 * the checking, and each screenshot's checked flag decides whether it counts as selected.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pellaria.clean.nature.model.ScreenInfo;
import com.zaldelix.clean.R;

import java.util.List;

import app.adapter.SelectScreenAdapter;
import app.cache.MediaCleanViewModel;

/**
 * Lets the user check the screenshots to clean (see MediaSelectPage); the checked ones go to
 * ScreenCleaning.
 */
public class SelectScreen extends MediaSelectPage<ScreenInfo, SelectScreenAdapter> {

    private MediaCleanViewModel viewModel;

    public SelectScreen() {
        // The toast word is the same as on the photo page; only the counted word in the delete
        // question differs.
        super("图片", "张截图");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectScreen.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_screen;
    }

    @Override
    protected LiveData<List<ScreenInfo>> items(ViewModelProvider provider) {
        // The model is saved for the later toggle and checkAll calls.
        viewModel = provider.get(MediaCleanViewModel.class);
        return viewModel.getScreenshots();
    }

    @Override
    protected SelectScreenAdapter newAdapter() {
        return new SelectScreenAdapter(this);
    }

    @Override
    protected boolean isChecked(ScreenInfo info) {
        return info.checked;
    }

    @Override
    protected void toggle(int position) {
        viewModel.selectScreenshot(this, position);
    }

    @Override
    protected void checkAll(boolean checked) {
        if (checked) {
            // Both branches act on the whole screenshot list, and the list update they cause
            // refreshes the selection count.
            viewModel.checkScreenshots(this);
        } else {
            viewModel.uncheckScreenshots(this);
        }
    }

    @Override
    protected void openCleaning() {
        // Opens ScreenCleaning, which deletes whatever this page left checked; the base class then
        // closes this page.
        ScreenCleaning.start(this);
    }
}
