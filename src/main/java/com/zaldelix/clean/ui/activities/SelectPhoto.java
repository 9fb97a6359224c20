/*
 * Photo variant of MediaSelectPage. MediaCleanViewModel supplies the photo list and does the
 * checking, and each photo's checked flag decides whether it counts as selected.
 */
package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.pellaria.clean.nature.model.PhotoInfo;
import com.zaldelix.clean.R;

import java.util.List;

import app.adapter.SelectPhotoAdapter;
import app.cache.MediaCleanViewModel;

/**
 * Lets the user check the photos to clean (see MediaSelectPage); the checked ones go to
 * ImageCleaning.
 */
public class SelectPhoto extends MediaSelectPage<PhotoInfo, SelectPhotoAdapter> {

    private MediaCleanViewModel viewModel;

    public SelectPhoto() {
        // The first string names the media in the toasts, and the second is the counted word in
        // the delete question.
        super("图片", "张照片");
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectPhoto.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_photo;
    }

    @Override
    protected LiveData<List<PhotoInfo>> items(ViewModelProvider provider) {
        // The model is kept for toggle and checkAll, which run later on user input.
        viewModel = provider.get(MediaCleanViewModel.class);
        return viewModel.getPhotos();
    }

    @Override
    protected SelectPhotoAdapter newAdapter() {
        return new SelectPhotoAdapter(this);
    }

    @Override
    protected boolean isChecked(PhotoInfo info) {
        return info.checked;
    }

    @Override
    protected void toggle(int position) {
        // The check goes through the model, and the list update it causes then refreshes the rows
        // and counts.
        viewModel.selectPhoto(this, position);
    }

    @Override
    protected void checkAll(boolean checked) {
        if (checked) {
            viewModel.checkPhotos(this);
        } else {
            viewModel.uncheckPhotos(this);
        }
    }

    @Override
    protected void openCleaning() {
        // ImageCleaning is started here; the base class then closes this page.
        ImageCleaning.start(this);
    }
}
