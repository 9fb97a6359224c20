/*
 * Lets the user pick large photos to clean, using a MediaCleanViewModel taken from the
 * application-scope provider. The view model pushes photo lists through LiveData. Each list
 * refills the adapter and recomputes the number and total size of checked photos. Item clicks and
 * the select-all toggle are forwarded to the view model. Click id 0 (also used by back) unchecks
 * everything and closes, 1 toggles select-all, and 2 opens the cleaning screen once something is
 * checked. A rewarded-ad path ends in that same cleaning screen when the ad closes or fails, or
 * when no ad manager exists.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.clean.nature.model.PhotoInfo;
import com.pellaria.qingli.R;

import java.util.List;

import app.cache.MediaCleanViewModel;

import app.adapter.SelectPhotoWhAdapter;

public class BigPicSelect extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    public ObservableInt selectedCount = new ObservableInt(0);
    public ObservableField<String> selectedSize = new ObservableField<>("0MB");
    public ObservableField<String> selectAllLabel = new ObservableField<>("全选");
    /**
     * Starts true to match the 全选 label. onClick flips it before acting, so the first press makes
     * it false, shows 取消全选 and checks every photo.
     */
    public ObservableBoolean allSelected = new ObservableBoolean(true);
    public SelectPhotoWhAdapter photoAdapter;

    private MediaCleanViewModel photoViewModel;
    Ad incentiveAd;

    public static void start(Activity act) {
        if (ObjectUtil.isEmpty(act)) return;
        act.startActivity(new Intent(act, BigPicSelect.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModels) {
        super.initAppViewModel(appViewModels);
        photoViewModel = appViewModels.get(MediaCleanViewModel.class);
        // onPhotosLoaded calls photoAdapter without a check, so the adapter from initOthers must
        // exist before the first list is delivered.
        photoViewModel.getPhotos().observe(this, this::onPhotosLoaded);

    }

    private void onPhotosLoaded(List<PhotoInfo> photos) {
        // Cleared on every update so the new list replaces the old one instead of being appended.
        photoAdapter.clean();
        // A null list leaves the adapter empty and resets both totals.
        if (photos == null) {
            selectedCount.set(0);
            selectedSize.set("0MB");
            return;
        }
        photoAdapter.addItem(photos);
        long total = 0;
        int count = 0;
        // Only checked photos count. For example, checked photos of 3 MB and 5 MB plus one
        // unchecked photo give a count of 2 and a total of 8 MB before formatting.
        for (PhotoInfo info : photos) {
            if (info.checked) {
                ++count;
                total += info.size;
            }

        }
        selectedCount.set(count);
        selectedSize.set(FileSizeFormatter.format(total));

    }


    @Override
    protected void initOthers() {
        super.initOthers();
        photoAdapter = new SelectPhotoWhAdapter(this);
        photoAdapter.setHasStableIds(true);
        photoAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Only the adapter position is passed; the view model decides what selecting that
                // photo means.
                photoViewModel.selectPhoto(BigPicSelect.this, position);

            }
        });

    }

    @Override
    public int layout() {
        return R.layout.activity_nature_pic_select_big;
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the close button, so selections are cleared before leaving.
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            photoViewModel.uncheckPhotos(this);
            finish();
        } else if (id == 1) {
            // With no photos, the toggle does nothing except show a toast.
            if (photoAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            allSelected.set(!allSelected.get());
            if (allSelected.get()) {
                selectAllLabel.set("全选");
                photoViewModel.uncheckPhotos(this);
            } else {
                selectAllLabel.set("取消全选");
                photoViewModel.checkPhotos(this);
            }

        } else if (id == 2) {
            if (photoAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // selectedCount comes from the last list the view model delivered, so cleaning is
            // refused until at least one photo is checked.
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }

            // The selection is left checked in the shared view model, which the cleaning screen
            // can read after this activity finishes.
            WhBigImageCleaning.launch(this);
            finish();

        }
    }

    private void showIncentiveAd() {
        // A held ad is shown once and its reference dropped right after, so the next call loads a
        // fresh one. Both close and error continue to the cleaning screen.
        if (incentiveAd != null) {
            incentiveAd.show(new IncentiveAdListener() {
                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {
                    WhBigImageCleaning.launch(BigPicSelect.this);
                    finish();

                }

                @Override
                public void onError() {
                    WhBigImageCleaning.launch(BigPicSelect.this);
                    finish();
                }

                @Override
                public void onIncentive() {

                }

                @Override
                public void onSuccess() {

                }
            });
            incentiveAd = null;
            return;
        }
        Application app = (Application) getApplication();
        // Without an ad manager there is nothing to load, so the flow goes straight to cleaning.
        if (ObjectUtil.isEmpty(app.adManager)) {
            WhBigImageCleaning.launch(BigPicSelect.this);
            finish();
            return;
        }
        prepareAd();
        // On success the loaded ad is stored and this method is called again, which then takes the
        // show branch above. A load error skips the ad and opens the cleaning screen.
        app.adManager.loadIncentive(new AdLoadListener() {
            @Override
            public void onError() {
                WhBigImageCleaning.launch(BigPicSelect.this);
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                incentiveAd = ad;
                showIncentiveAd();
                onAdReady();
            }
        }, this);
    }

    private void prepareAd() {

    }

    private void onAdReady() {
    }

}
