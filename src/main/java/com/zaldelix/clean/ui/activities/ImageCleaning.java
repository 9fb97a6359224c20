package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;

import app.cache.MediaCleanViewModel;

/**
 * Deletes the checked photos and shows a countdown of three seconds a deleted item (twelve at
 * most), then opens ImageCleanCompleted once.
 */
public class ImageCleaning extends BaseActivity implements BindData.OnClickListener {

    public ObservableField<String> sizeText = new ObservableField<>();

    private MediaCleanViewModel viewModel;

    private CountDownTimer timer;

    private boolean completedStarted = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ImageCleaning.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_image_cleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(MediaCleanViewModel.class);
        viewModel.getDeletedPhotoCount().observe(this, this::startCountdown);
        viewModel.getStorageUnitText().observe(this, this::updateSize);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        viewModel.deletePhotos(this);
    }

    private void startCountdown(Integer deletedCount) {
        int seconds = Math.min(deletedCount * 3, 12);
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                openCompleted();
            }
        }.start();
    }

    private void updateSize(String unit) {
        sizeText.set(viewModel.getStorageValueText().getValue() + unit);
    }

    private void openCompleted() {
        if (completedStarted) return;
        completedStarted = true;
        startActivity(new Intent(this, ImageCleanCompleted.class));
        finish();
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
