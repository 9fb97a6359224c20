/*
 * Video variant of MediaSelectPage, backed by VideoScanViewModel instead of the media model. That
 * model's video list fills the rows, and its toggleItem, selectAll and unselectAll do the
 * checking.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pellaria.clean.nature.model.VideoInfo;
import com.zaldelix.clean.R;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

import java.util.List;

import app.adapter.SelectVideoAdapter;

/**
 * Lets the user check the videos to clean (see MediaSelectPage); the checked ones go to
 * VideoCleaning.
 */
public class SelectVideo extends MediaSelectPage<VideoInfo, SelectVideoAdapter> {

    private VideoScanViewModel viewModel;

    public SelectVideo() {
        // The two strings fill the base class's toasts and delete question with the wording for
        // videos.
        super("视频", "个视频");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectVideo.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_video;
    }

    @Override
    protected LiveData<List<VideoInfo>> items(ViewModelProvider provider) {
        // Saved for toggle and checkAll; this is the only place the model is fetched.
        viewModel = provider.get(VideoScanViewModel.class);
        return viewModel.getVideoList();
    }

    @Override
    protected SelectVideoAdapter newAdapter() {
        return new SelectVideoAdapter(this);
    }

    @Override
    protected boolean isChecked(VideoInfo info) {
        return info.checked;
    }

    @Override
    protected void toggle(int position) {
        // The tapped row's position indexes the model's list, which matches the adapter because
        // updateSelection refills the adapter from that list.
        viewModel.toggleItem(this, position);
    }

    @Override
    protected void checkAll(boolean checked) {
        if (checked) {
            viewModel.selectAll(this);
        } else {
            viewModel.unselectAll(this);
        }
    }

    @Override
    protected void openCleaning() {
        VideoCleaning.start(this);
    }
}
