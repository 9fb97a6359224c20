/*
 * Runs the delete of a chat app's scanned junk and shows a running total of freed bytes. The qq
 * extra, read again on each isQQ call, picks both the layout and which of the two view models is
 * fetched. bindModel then starts that model's cleanJunk with this screen as the TimerListener.
 * Each onTick adds to cleaned, and onFinish hands the total to JunkCleanCompleted and closes this
 * screen.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.zaldelix.clean.viewmodel.QQJunkCleanViewModel;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

import app.callback.TimerListener;

/**
 * Deletes the junk that WeChat's scan found (QQ's with the extra "qq"), group by group, adding up
 * each deleted file's size; at the end JunkCleanCompleted shows what was freed.
 */
public class JunkCleaning extends BaseActivity implements FullScreen, StatusBarTextColorBlack, TimerListener {
    public ObservableField<String> cleanedText = new ObservableField<>("0B");
    private long cleaned;
    private JunkCleanViewModel weiXinViewModel;
    private QQJunkCleanViewModel qqViewModel;

    static void start(Context context, boolean qq) {
        context.startActivity(new Intent(context, JunkCleaning.class).putExtra("qq", qq));
    }

    private boolean isQQ() {
        return getIntent().getBooleanExtra("qq", false);
    }

    @Override
    public int layout() {
        return isQQ() ? ResourceIds.LayoutIds.layoutActivityQqCleaningQf : ResourceIds.LayoutIds.layoutActivityWeiXinCleaningQf;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // Only one of the two models is ever set. The null check in bindModel chooses between
        // them, so it needs this method to have run first.
        if (isQQ()) qqViewModel = provider.get(QQJunkCleanViewModel.class);
        else weiXinViewModel = provider.get(JunkCleanViewModel.class);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
        if (qqViewModel != null) qqViewModel.cleanJunk(this);
        else weiXinViewModel.cleanJunk(this);
    }

    /** One deleted file, with its size. */
    @Override
    public void onTick(long size) {
        // Example: ticks of 300 and 700 leave cleaned at 1000, and the text shows that formatted
        // total rather than the last file's size.
        cleaned += size;
        cleanedText.set(FileSizeFormatter.format(cleaned));
    }

    @Override
    public void onFinish() {
        // The summed bytes go to the result page before this one closes, so back does not return
        // to a finished clean.
        JunkCleanCompleted.start(this, cleaned);
        finish();
    }
}
