/*
 * Shows up to four previews each of screenshots and photos, taken from MediaCleanViewModel,
 * together with the total size and count. Every LiveData feeds a bound observable field or an
 * adapter, so the page redraws whenever the view model republishes, a delete included. Clicks 1
 * and 2 open the matching selection page, but only when that kind has previews.
 */
package com.zaldelix.clean.ui.activities;

import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;

import java.util.List;

import app.adapter.ImageAdapter;
import app.cache.MediaCleanViewModel;

/**
 * The image side of the home's scan: previews of the screenshots and the photos with the total
 * size; click 1 opens the screenshot selection, click 2 the photo selection.
 */
public class CleanImageMain extends BaseActivity implements BindData.OnClickListener {

    /**
     * Holds the number only; the unit comes from the layout.
     */
    public ObservableField<String> cleanSize = new ObservableField<>("0");

    /**
     * Starts at zero until the view model publishes a count.
     */
    public ObservableField<String> totalCount = new ObservableField<>("0张");

    public ImageAdapter screenAdapter;

    public ImageAdapter photoAdapter;

    private MediaCleanViewModel viewModel;

    @Override
    public int layout() {
        return R.layout.activity_clean_image_main;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(MediaCleanViewModel.class);
        viewModel.getScreenshots().observe(this, this::updateScreenList);
        viewModel.getPhotos().observe(this, this::updatePhotoList);
        viewModel.getTotalSizeText().observe(this, this::updateCleanSize);
        viewModel.getTotalCountText().observe(this, totalCount::set);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        // The last of the four previews opens the selection of its kind.
        screenAdapter = new ImageAdapter(this);
        // Position 3 is the fourth and last preview, because showPreviews caps the list at four.
        screenAdapter.setOnItemClickListener((view, position, id) -> {
            if (position == 3) {
                onClick(1);
            }
        });
        photoAdapter = new ImageAdapter(this);
        photoAdapter.setOnItemClickListener((view, position, id) -> {
            if (position == 3) {
                onClick(2);
            }
        });
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /** Shows at most four previews; a list left empty by a delete clears them. */
    static void showPreviews(RecyclerViewAdapter adapter, List list) {
        // Cleared even when the list is null, so stale previews never stay on screen.
        adapter.clean();
        if (list != null) {
            // For 10 items, subList(0, 4) shows only the first four; lists of four or fewer are
            // shown whole.
            adapter.addItem(list.size() > 4 ? list.subList(0, 4) : list);
        }
    }

    private void updateScreenList(List list) {
        showPreviews(screenAdapter, list);
    }

    private void updatePhotoList(List list) {
        showPreviews(photoAdapter, list);
    }

    private void updateCleanSize(String sizeText) {
        // "12MB" shows as 12 beside the layout's own "MB".
        cleanSize.set(sizeText.replace("MB", ""));
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            finish();
        } else if (id == 1 || id == 2) {
            // Each kind is checked against its own adapter, so an empty screenshot list does not
            // block the photos.
            ImageAdapter adapter = id == 1 ? screenAdapter : photoAdapter;
            // The count here is that of the previews, so zero means there is nothing of that kind
            // to select, and a toast replaces the empty selection page.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            if (id == 1) {
                SelectScreen.start(this);
            } else {
                SelectPhoto.start(this);
            }
        }
    }
}

