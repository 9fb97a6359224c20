/*
 * Lists the screenshots held by MediaCleanViewModel with check marks, keeps a selected count and
 * total size in bound fields, and hands off to WhImageCleaning once at least one item is checked.
 * Check state lives in the view model: item taps, select-all and close all call into it. The
 * observed screenshot list comes back to updateSelection, which rebuilds the adapter and recounts.
 * showAd is a second hand-off path that first shows an incentive ad, loading one through the
 * application's adLoader when none is held, and opens the cleaning screen when that ad closes or
 * fails.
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

import app.adapter.SelectScreenWhAdapter;
import app.cache.MediaCleanViewModel;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.IncentiveAdListener;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.log.Logger;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.clean.nature.model.ScreenInfo;
import com.pellaria.qingli.R;

import java.util.List;

public class PicSelect extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    /**
     * Recomputed from the checked items on every list emission; id 2 refuses to continue while it
     * is 0.
     */
    public ObservableInt selectedCount = new ObservableInt(0);

    public ObservableField<String> totalSize = new ObservableField<>("0MB");

    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    /**
     * Starts true and is flipped before each select-all action. After the flip, true unchecks
     * everything and shows the 全选 label, while false checks everything and shows 取消全选.
     */
    public ObservableBoolean isAllSelected = new ObservableBoolean(true);

    public SelectScreenWhAdapter adapter;


    /**
     * Package-visible so that PicSelectAdListener can store a loaded ad here; it is cleared as
     * soon as it is shown.
     */
    Ad ad;
    private MediaCleanViewModel viewModel;

    private void onAdLoaded() {


    }

    /**
     * Clears the adapter first, so a null list also empties it and resets both totals. Otherwise
     * it sums the checked items: checked sizes of 1048576 and 2097152 bytes plus one unchecked
     * item give a count of 2 and 3145728 bytes for FileSizeFormatter.
     */
    private void updateSelection(List<ScreenInfo> list) {

        adapter.clean();
        if (list == null) {
            selectedCount.set(0);
            totalSize.set("0MB");
            return;
        }

        adapter.addItem(list);

        int count = 0;
        long size = 0L;
        for (ScreenInfo info : list) {
            if (info.checked) {
                count++;
                size += info.size;
            }
        }
        selectedCount.set(count);
        totalSize.set(FileSizeFormatter.format(size));
    }

    private void showAd() {

        // A held ad is shown once. Its close and error callbacks open the cleaning screen and
        // finish, while success, incentive and click do nothing.
        if (ad != null) {
            ad.show(new IncentiveAdListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onIncentive() {
                }

                @Override
                public void onError() {
                    WhImageCleaning.launch(PicSelect.this);
                    finish();
                }

                @Override
                public void onClick() {
                }

                @Override
                public void onClose() {
                    WhImageCleaning.launch(PicSelect.this);
                    finish();

                }
            });
            // Dropping the reference makes the next call load a fresh ad instead of reusing this
            // one.
            ad = null;
            return;
        }

        Application app = (Application) getApplication();
        // With no loader on the application, the ad is skipped and the screen goes straight to
        // cleaning.
        if (ObjectUtil.isEmpty(app.adLoader)) {

            WhImageCleaning.launch(this);
            finish();

            return;
        }

        prepareAd();
        // On success the subclass stores the ad and calls showAd again, which now takes the first
        // branch and shows it.
        app.adLoader.loadIncentive(new PicSelectAdListener(this) {

            public void onError() {
                WhImageCleaning.launch(PicSelect.this);
                finish();
            }

            public void onSuccess(Ad ad) {
                this.select.ad = ad;
                this.select.showAd();
                this.select.onAdLoaded();
            }
        }, this);

    }

    private void prepareAd() {


    }

    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) return;

        activity.startActivity(new Intent(activity, PicSelect.class));
    }


    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);  //绑定事件
    }


    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);

        viewModel = provider.get(MediaCleanViewModel.class);
        viewModel.getScreenshots().observe(this, this::updateSelection);

    }


    @Override
    protected void initOthers() {
        super.initOthers();
        //初始化Adapter
        adapter = new SelectScreenWhAdapter(this);
        // RecyclerView throws if stable ids are changed once the adapter has observers, so this
        // must be set here, before the adapter is attached.
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // The view model toggles the item at this position and re-emits the list, which
                // redraws through updateSelection.
                PicSelect.this.viewModel.selectScreenshot(PicSelect.this, position);
            }
        });

    }

    @Override
    public int layout() {
        return R.layout.activity_nature_pic_select;
    }

    /**
     * Back goes through id 0, so it also clears every check before closing.
     */
    @Override
    public void onBackPressed() {
        onClick(0);
    }

    @Override
    public void onClick(int id) {

        if (id == 0) {
            // Leaving discards the selection held in the view model.
            viewModel.uncheckScreenshots(this);
            finish();
            return;
        }

        if (id == 1) {//全选截屏文件
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            isAllSelected.set(!isAllSelected.get());
            if (isAllSelected.get()) {
                selectAllText.set("全选");
                viewModel.uncheckScreenshots(this);
            } else {
                selectAllText.set("取消全选");
                viewModel.checkScreenshots(this);
            }
            return;
        }

        // Proceeds only with a non-empty list and at least one checked item; each failure shows
        // its own toast.
        if (id == 2) {
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }

            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }

            WhImageCleaning.launch(this);
            finish();

        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.e("daddaad", "{0}", "onLowMemory");
    }

}
