/*
 * Runs the large image clean and a countdown before showing the completed screen. bindModel starts
 * deletePhotos, and each deleted photo count the view model emits restarts a countdown whose ticks
 * drive seconds. When the countdown ends, the completed screen opens, unless an incentive ad has
 * been started from button 1; in that case the ad's close or error opens it. openCompleted acts
 * once, for whichever path reaches it first.
 */
package com.pellaria.clean.nature.activities;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.Application;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

import app.cache.MediaCleanViewModel;

public class WhBigImageCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableLong seconds = new ObservableLong();
    public ObservableField<String> sizeText = new ObservableField<>();
    private MediaCleanViewModel viewModel;
    private CleanCountDownTimer timer;

    /**
     * Set when an ad loads, before it is shown; from then on the end of the countdown leaves
     * navigation to the ad.
     */
    private boolean adShown = false;
    private boolean navigated = false;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // This uses viewModel, so initAppViewModel must have run before bindModel.
        viewModel.deletePhotos(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        viewModel = appViewModelProvider.get(MediaCleanViewModel.class);
        viewModel.getDeletedPhotoCount().observe(this, this::startCountdown);
        viewModel.getStorageUnitText().observe(this, this::updateSize);
    }

    // Three seconds per deleted photo, at most twelve
    private void startCountdown(Integer value) {
        // Example: 2 photos give 6 seconds, and 5 photos give 15, which is capped to 12.
        int sec = Math.min(value * 3, 12);
        seconds.set(sec);
        // A count replayed from an earlier clean must not leave its own timer running.
        if (timer != null) timer.cancel();
        // Converts seconds to milliseconds and ticks once per second.
        timer = new CleanCountDownTimer(sec * 1000L, 1000);
        timer.start();
    }

    private void openCompleted() {
        if (navigated) return;
        navigated = true;
        startActivity(new Intent(this, WhBigImageCleanCompleted.class));
        // Finishing removes this screen, so back from the completed screen does not return here.
        finish();
    }

    private void updateSize(String unit) {
        // Runs only when the unit changes and reads the value text as it is at that moment.
        this.sizeText.set(viewModel.getStorageValueText().getValue() + unit);
    }

    class CleanCountDownTimer extends CountDownTimer {
        public CleanCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long time) {
            // Integer division rounds down, so 5999 ms left shows 5.
            seconds.set(time / 1000);
        }

        @Override
        public void onFinish() {
            if (!adShown) openCompleted();
        }
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public int layout() {
        return R.layout.activity_big_image_cleaning_wh;
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 1) {
            Application application = (Application) getApplication();
            // With no loader, or when the load below fails, adShown stays false and the countdown
            // still opens the completed screen.
            if (ObjectUtil.isEmpty(application.adLoader)) return;
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    adShown = true;
                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onSuccess() {}

                        @Override
                        public void onIncentive() {}

                        @Override
                        public void onError() {
                            openCompleted();
                        }

                        @Override
                        public void onClose() {
                            openCompleted();
                        }

                        @Override
                        public void onSkipped() {}

                        @Override
                        public void onClick() {}
                    });
                }

                @Override
                public void onError() {}
            }, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Canceling keeps onFinish from opening the completed screen after this activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity(new Intent(activity, WhBigImageCleaning.class));
    }
}
