/*
 * Base for a media deleting screen. bindModel calls the subclass's deleteChecked, and the subclass
 * passes the deleted count to startCountdown. When the timer ends, openCompleted starts the page
 * class given to the constructor and closes this one. sizeText is left for the subclass to fill.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.BR;

/**
 * A page that deletes the checked media and shows a countdown of three seconds a deleted item
 * (twelve at most), then opens its completed page once.
 */
public abstract class MediaCleaningPage extends BaseActivity implements BindData.OnClickListener {

    public ObservableField<String> sizeText = new ObservableField<>();

    private final Class<? extends Activity> completedPage;

    private CountDownTimer timer;

    /**
     * Set by the first openCompleted call, so any later call starts no second page.
     */
    private boolean completedStarted = false;

    protected MediaCleaningPage(Class<? extends Activity> completedPage) {
        this.completedPage = completedPage;
    }

    /** Starts the view model's delete of the checked items. */
    protected abstract void deleteChecked();

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        deleteChecked();
    }

    protected void startCountdown(Integer deletedCount) {
        // Example: 2 items give 6 seconds; 5 items would give 15 but are capped at 12; 0 items
        // give 0 seconds.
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

    private void openCompleted() {
        if (completedStarted) return;
        completedStarted = true;
        startActivity(new Intent(this, completedPage));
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
        // Cancelling stops a pending onFinish from opening the completed page after this page is
        // gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
