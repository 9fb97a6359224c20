/*
 * Shows the large videos published by VideoCleanViewModel, lets the user check them one by one or
 * all at once, and moves on to WhBigVideoCleaning. Item taps and the select-all toggle only call
 * the view model. The count and size shown here are recomputed only when the observed video list
 * emits again, through onVideosLoaded. An incentive ad is preloaded into incentiveAd, and
 * showIncentiveAd either shows that ad or loads a new one before launching the cleaning screen.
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
import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

import java.util.List;

import app.cache.VideoCleanViewModel;

import app.adapter.SelectVideoWhAdapter;

/**
 * 自然清理 -- 选择超大视频 -- 界面
 */
public class BigVideoSelect extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    // VMs
    private VideoCleanViewModel viewModel;
    // Observable Fields
    public ObservableInt selectedCount = new ObservableInt(0);
    public ObservableField<String> sizeText = new ObservableField<>("0MB");
    public ObservableField<String> selectAllText = new ObservableField<>("一键全选");
    /**
     * Flipped before it is tested in onClick, so true means the next tap selects everything. It
     * starts true to match the initial "一键全选" label.
     */
    public ObservableBoolean selectAll = new ObservableBoolean(true);
    public ObservableField<String> title = new ObservableField<>();

    public SelectVideoWhAdapter adapter;
    /**
     * Stays 0 unless the launching intent carries a "type" extra; start() adds none, so a launch
     * through start() shows "超大视频".
     */
    private int type;

    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) {
            return;
        }

        activity.startActivity(new Intent(activity, BigVideoSelect.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider viewModelProvider) {
        super.initAppViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(VideoCleanViewModel.class);

        // Each emission replaces the adapter contents and the counters; the observer is tied to
        // this activity's lifecycle.
        viewModel.getLargeVideos().observe(this, this::onVideosLoaded);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        Intent intent = getIntent();
        if (!ObjectUtil.isEmpty(intent)) {
            type = intent.getIntExtra("type", 0);
        }
        title.set(type == 1 ? "视频" : "超大视频");

        adapter = new SelectVideoWhAdapter(this);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Passes the adapter position to the view model; the counters change only once the
                // view model republishes the list.
                viewModel.toggleLargeVideo(BigVideoSelect.this, position);
            }
        });

        Application app = (Application) getApplication();
        // The preload is skipped when there is no loader, and load errors are ignored, so
        // incentiveAd can stay null.
        if (!ObjectUtil.isEmpty(app.adLoader)) {
            app.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    incentiveAd = ad;
                }

                @Override
                public void onError() {

                }
            }, this);
        }
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_video_select_big;
    }

    @Override
    public void onBackPressed() {
        // Routed through onClick(0) so back clears the selection in the same way as the on-screen
        // back button.
        onClick(0);
    }

    @Override
    public void onClick(int index) {
        if (index == 0) { // back
            // Clears the checked flags held by the view model before closing, so they are not left
            // set.
            viewModel.clearLargeSelection(this);
            finish();
        } else if (index == 1) { // select all
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            // Example: from the initial true, the first tap sets false, shows "取消全选" and selects
            // all; a second tap sets true, shows "一键全选" and clears the selection.
            selectAll.set(!selectAll.get());
            if (selectAll.get()) {
                selectAllText.set("一键全选");
                viewModel.clearLargeSelection(this);
            } else {
                selectAllText.set("取消全选");
                viewModel.selectLargeVideos(this);
            }
        } else if (index == 2) { // clean
            if (adapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            // selectedCount reflects the last list emitted, so a toggle that has not yet been
            // republished is not counted.
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            // do clean
            WhBigVideoCleaning.launch(BigVideoSelect.this);
            finish();
        }
    }

    // 视频列表加载完成
    private void onVideosLoaded(List<VideoInfo> result) {
        // Clearing first makes each emission replace the list instead of appending; a null result
        // leaves the list empty with zeroed counters.
        adapter.clean();

        if (result == null) {
            selectedCount.set(0);
            sizeText.set("0MB");
            return;
        }

        adapter.addItem(result);

        int selected = 0;
        long selectedSize = 0;

        // Example: three videos, two checked with sizes 100 and 200, give a count of 2 and a size
        // formatted from 300.
        for (VideoInfo info : result) {
            if (info.checked) {
                selected++;
                selectedSize += info.size;
            }
        }

        selectedCount.set(selected);
        sizeText.set(FileSizeFormatter.format(selectedSize));
    }

    // Ads processing

    /**
     * 激励看广告
     */
    private Ad incentiveAd;

    private void onAdReady() {
    }

    private void onAdLoadStart() {
    }

    private void loadIncentiveAd() {
        ((Application) getApplication()).adLoader.loadIncentive(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                incentiveAd = ad;
            }

            @Override
            public void onError() {
            }
        }, this);
    }

    /**
     * Uses the preloaded ad if there is one, otherwise loads one on demand. Every path that gets
     * no ad, whether there is no loader or the load fails, goes straight to the cleaning screen
     * and finishes.
     */
    private void showIncentiveAd() {
        if (!ObjectUtil.isEmpty(incentiveAd)) {
            incentiveAd.show(new IncentiveAdListener() {
                @Override
                public void onClick() {
                }

                @Override
                public void onIncentive() {

                }

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError() {
                    WhBigVideoCleaning.launch(BigVideoSelect.this);
                    finish();
                }

                @Override
                public void onClose() {
                    WhBigVideoCleaning.launch(BigVideoSelect.this);
                    finish();
                }
            });
            // Cleared right after show() so the same ad object is shown only once; the listener
            // still launches cleaning on close or error.
            incentiveAd = null;
        } else {
            Application app = (Application) getApplication();
            if (ObjectUtil.isEmpty(app.adLoader)) {
                WhBigVideoCleaning.launch(this);
                finish();
                return;
            }

            onAdLoadStart();
            app.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    incentiveAd = ad;
                    // incentiveAd is now set, so this second call takes the show branch.
                    showIncentiveAd();
                    onAdReady();
                }

                @Override
                public void onError() {
                    WhBigVideoCleaning.launch(BigVideoSelect.this);
                    finish();
                }
            }, this);
        }
    }
}
