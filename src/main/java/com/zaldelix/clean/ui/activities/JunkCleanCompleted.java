/*
 * Shows how much space a chat-app junk clean freed. start puts the byte count in the intent,
 * initOthers splits it into a number and a unit for the two bound fields, and any click closes the
 * screen.
 */
package com.zaldelix.clean.ui.activities;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;

/**
 * The end of a WeChat or QQ clean: the freed size (extra "size", bytes).
 */
public class JunkCleanCompleted extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> unitText = new ObservableField<>();

    static void start(Context context, long freed) {
        context.startActivity(new Intent(context, JunkCleanCompleted.class).putExtra("size", freed));
    }

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutActivityCleanCompleteQf;
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // A missing extra reads as 0. Index 0 of formatSize's result is taken as the number and
        // index 1 as the unit, so the result needs at least two entries.
        String[] split = FileSizeFormatter.formatSize(getIntent().getLongExtra("size", 0));
        sizeText.set(split[0]);
        unitText.set(split[1]);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    @Override
    public void onClick(int id) {
        // No id is checked, so every click closes the page.
        finish();
    }
}
