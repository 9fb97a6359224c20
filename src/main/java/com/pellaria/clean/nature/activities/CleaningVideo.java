/*
 * Shows a video-cleaning screen from its layout, whose only handled click, index 0, closes the
 * activity.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

/**
 * 自然清理 -- 视频清理 -- 界面
 */
public class CleaningVideo extends BaseActivity implements BindData.OnClickListener {
    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }

        activity.startActivity(new Intent(activity, CleaningVideo.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_cleaning_video;
    }

    @Override
    public void onClick(int index) {
        // Indexes other than 0 are ignored.
        if (index == 0) {
            finish();
        }
    }
}
