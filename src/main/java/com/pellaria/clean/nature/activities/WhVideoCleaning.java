/*
 * An activity that deletes every video through VideoCleanViewModel as soon as its view is bound,
 * then shows a countdown and the size freed. The view model's deleted count sets the countdown's
 * length, and its size text plus unit form the subtitle. When the countdown ends, the activity
 * opens WhVideoCleanCompleted. If a rewarded ad is shown first, closing the ad or an ad error
 * opens that screen instead. goToCompleted's finished flag lets the timer path and the ad path
 * race without opening the completed screen twice.
 */
package com.pellaria.clean.nature.activities;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.lifecycle.ViewModelProvider;

import app.cache.VideoCleanViewModel;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.Application;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.pellaria.qingli.R;

public class WhVideoCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Seconds shown on screen: set to the full duration when a countdown starts, then lowered on
     * each tick.
     */
    public ObservableLong countdownSeconds = new ObservableLong();
    public ObservableField<String> subtitle = new ObservableField<>();
    private VideoCleanViewModel viewModel;
    private CleanCountDownTimer countDownTimer;
    // Once a rewarded ad has loaded, closing the ad leads on instead of the timer.
    private boolean rewardEarned = false;
    /**
     * Set by the first call to goToCompleted so that later timer or ad callbacks return early.
     */
    private boolean finished = false;

    public static void launch(BaseActivity activity) {
        activity.startActivity(new Intent(activity, WhVideoCleaning.class));
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // Deletion starts only after binding, and its results come back through the observers
        // registered in initAppViewModel.
        viewModel.deleteAllVideos(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(VideoCleanViewModel.class);
        // Each count value received starts a countdown in place of the last one.
        viewModel.getAllDeletedCount().observe(this, this::startCountdown);
        viewModel.getAllSizeUnit().observe(this, this::showSize);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public int layout() {
        return R.layout.activity_video_cleaning_wh;
    }


    @Override
    public void onClick(int id) {
        // Id 0 leaves without the completed screen, and id 1 asks the application's ad loader for
        // a rewarded ad.
        if (id == 0) {
            finish();
        } else if (id == 1) {
            Application application = (Application) getApplication();
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess(Ad ad) {
                    // Set before show so that a timer finishing while the ad is on screen does not
                    // navigate underneath it.
                    rewardEarned = true;
                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void onClose() {
                            goToCompleted();
                        }

                        @Override
                        public void onError() {
                            goToCompleted();
                        }

                        @Override
                        public void onIncentive() {
                        }

                        @Override
                        public void onSkipped() {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
            }, this);
        }
    }

    private void goToCompleted() {
        if (finished) {
            return;
        }
        finished = true;
        startActivity(new Intent(this, WhVideoCleanCompleted.class));
        finish();
    }

    private void startCountdown(Integer count) {
        // Three seconds per deleted item, capped at twelve: a count of 2 gives 6 s, and a count of
        // 5 gives 12 s. A count of 0 gives a timer that finishes at once.
        int duration = Math.min(count * 3, 12);
        countdownSeconds.set(duration);
        // A count replayed from an earlier clean must not leave its own timer running.
        if (countDownTimer != null) countDownTimer.cancel();
        // CountDownTimer takes milliseconds, so a 6 s duration becomes 6000 ms with one tick per
        // second.
        countDownTimer = new CleanCountDownTimer(duration * 1000, 1000);
        countDownTimer.start();
    }

    private void showSize(String unit) {
        // The unit arrives alone, so the size text is read from the view model at that moment and
        // put in front of it.
        subtitle.set(viewModel.getAllSizeText().getValue() + unit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from starting the completed screen after this activity
        // has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * An inner class, so it reads the activity's rewardEarned and calls its goToCompleted
     * directly.
     */
    class CleanCountDownTimer extends CountDownTimer {
        public CleanCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (!rewardEarned) {
                goToCompleted();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 5999 ms left shows as 5.
            countdownSeconds.set(millisUntilFinished / 1000);
        }
    }
}
