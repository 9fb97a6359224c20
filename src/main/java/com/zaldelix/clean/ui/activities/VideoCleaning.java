package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

/**
 * Deletes the checked videos and shows a countdown of three seconds a deleted item (twelve at
 * most), then opens VideoCleanCompleted once.
 */
public class VideoCleaning extends BaseActivity implements BindData.OnClickListener {

    public ObservableField<String> sizeText = new ObservableField<>();

    private VideoScanViewModel viewModel;

    private CountDownTimer timer;

    private boolean completedStarted = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VideoCleaning.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_video_cleaning;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(VideoScanViewModel.class);
        viewModel.getDeletedCount().observe(this, this::startCountdown);
        viewModel.getUnitText().observe(this, this::updateSize);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        viewModel.deleteSelected(this);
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
        sizeText.set(viewModel.getSizeText().getValue() + unit);
    }

    private void openCompleted() {
        if (completedStarted) return;
        completedStarted = true;
        startActivity(new Intent(this, VideoCleanCompleted.class));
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
