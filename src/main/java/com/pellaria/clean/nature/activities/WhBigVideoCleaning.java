/*
 * Runs the large-video clean screen. It asks VideoCleanViewModel to delete large videos, then runs
 * a countdown whose length depends on how many were deleted, and shows the freed size. When the
 * countdown ends the completed screen opens, unless a rewarded ad has loaded; in that case closing
 * the ad, or the ad failing, opens it instead. openCompleted is the one route to the completed
 * screen, and onDestroy cancels the timer so it cannot fire after the screen is gone.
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
import com.pellaria.qingli.R;

import app.cache.VideoCleanViewModel;

public class WhBigVideoCleaning extends com.tortazo.databinding.ui.BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    private BigVideoCountdown timer;
    private VideoCleanViewModel viewModel;
    /**
     * Seconds left, read by the layout; set to the full length at start, then lowered on each
     * tick.
     */
    public ObservableLong remainingSeconds = new ObservableLong();
    public ObservableField<String> sizeText = new ObservableField<>();
    private boolean rewardEarned = false; // 标记激励视频是否已加载并开始展示
    private boolean completedStarted = false; // 标记完成页面是否已启动


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // Relies on viewModel having been set in initAppViewModel; otherwise this call would hit a
        // null field.
        viewModel.deleteLargeVideos(this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(VideoCleanViewModel.class);
        // Each posted deleted count restarts the countdown, and each posted unit rebuilds the size
        // text.
        viewModel.getLargeDeletedCount().observe(this, this::startCountdown);
        viewModel.getLargeSizeUnit().observe(this, this::updateSize);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
    }

    @Override
    public int layout() {
        return R.layout.activity_big_video_cleaning_wh;
    }

    private void startCountdown(Integer deletedCount) {
        // Three seconds per deleted video, capped at twelve: 2 videos give 6 seconds, 5 give
        // min(15, 12) = 12, and 0 gives a zero-length timer.
        int countdown = Math.min(deletedCount * 3, 12);
        remainingSeconds.set(countdown);
        // A count replayed from an earlier clean must not leave its own timer running.
        if (timer != null) timer.cancel();
        timer = new BigVideoCountdown(countdown * 1000L, 1000L);
        timer.start();
    }

    private void updateSize(String unit) {
        // Pairs the posted unit with whatever size value the ViewModel holds at that moment.
        sizeText.set(viewModel.getLargeSizeText().getValue() + unit);
    }

    public static void launch(BaseActivity activity) {
        activity.startActivity(new Intent(activity, WhBigVideoCleaning.class));
    }

    @Override
    public void onClick(int id) {
        if (id == 0) { // 返回
            finish();
        } else if (id == 1) { // 加载广告
            Application application = (Application) getApplication();
            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    // Set once the ad loads, before it shows, so a timer that ends during the ad
                    // does not open the completed screen.
                    rewardEarned = true; // 用户开始激励视频
                    ad.show(new IncentiveAdListener() {
                        @Override
                        public void onIncentive() {
                            // 用户完成激励视频
                        }

                        @Override
                        public void onClick() {

                        }

                        @Override
                        public void onClose() {
                            // Close and error both lead on; the flag in openCompleted stops a
                            // second launch if both fire.
                            openCompleted();
                        }

                        @Override
                        public void onError() {
                            openCompleted();
                        }

                        @Override
                        public void onSkipped() {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }

                @Override
                public void onError() {
                }
            }, this);
        }
    }

    private void openCompleted() {
        // Shared by the timer and the ad callbacks, so the completed screen starts at most once
        // per activity.
        if (completedStarted) return;
        completedStarted = true;
        startActivity(new Intent(this, WhBigVideoCleanCompleted.class));
        finish(); // 统一处理页面关闭
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops onFinish from starting the completed screen after this activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    class BigVideoCountdown extends CountDownTimer {
        public BigVideoCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 5999 ms left shows as 5.
            remainingSeconds.set(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            if(!rewardEarned)
            openCompleted();
        }
    }
}
