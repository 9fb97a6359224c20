/*
 * Lets the user pick videos to clean from the list held in VideoCleanViewModel, then hands off to
 * the cleaning screen. Each time the view model emits its video list, the adapter is rebuilt and
 * the checked count and size shown here are recomputed. Item taps, select all and back only call
 * into the view model, so these totals change only when the list is emitted again. Layout clicks
 * arrive as id 0 (leave, also used by back), id 1 (select all toggle) and id 2 (clean). An
 * incentive ad is preloaded at start when an ad loader exists.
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

public class VideoSelect extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    /**
     * Number of checked videos in the last observed list; id 2 will not continue while it is 0.
     */
    public ObservableInt checkedCount = new ObservableInt();
    public ObservableField<String> sizeText = new ObservableField<>("0MB");

    public SelectVideoWhAdapter adapter;
    private VideoCleanViewModel viewModel;
    public ObservableField<String> selectAllText = new ObservableField<>("全选");
    /**
     * Starts true alongside the first label, and each id 1 press flips it before testing it, so
     * the first press selects all and changes the label, and the second clears the selection and
     * restores the label.
     */
    public ObservableBoolean allSelected = new ObservableBoolean(true);

    /**
     * Holds an ad from a successful load; it stays null when loading fails or no loader exists,
     * and showAd clears it after showing.
     */
    private Ad incentiveAd;
    public ObservableField<String> subtitle = new ObservableField<>();

    private int pendingIndex;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);

        viewModel = appViewModelProvider.get(VideoCleanViewModel.class);
        // The observer is tied to this activity's lifecycle, and updateSelection uses adapter, so
        // initOthers must have created the adapter before the first list is delivered.
        viewModel.getAllVideos().observe(this, this::updateSelection);
    }

    // Refills the list and recounts the checked videos and their total size
    private void updateSelection(List<VideoInfo> videoList) {
        int count = 0;
        long totalSize = 0;

        // Clearing first makes each emission replace the rows instead of appending to them.
        adapter.clean();

        if (videoList == null) {
            checkedCount.set(0);
            sizeText.set("0MB");
        } else {
            adapter.addItem(videoList);
            for (VideoInfo video : videoList) {
                if (video.checked) {
                    count++;
                    totalSize += video.size;
                }
            }
            checkedCount.set(count);
            // Example: two checked videos of sizes 300 and 200 give count 2 and pass a total of
            // 500 to the formatter; unchecked videos add nothing.
            sizeText.set(FileSizeFormatter.format(totalSize));
        }
    }

    @Override
    protected void initOthers() {
        super.initOthers();

        adapter = new SelectVideoWhAdapter(this);
        // With stable ids, RecyclerView can keep rows across the full refills above, which needs
        // the adapter to give each item a fixed id.
        adapter.setHasStableIds(true);

        adapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // position is an index into the list last added to the adapter.
                viewModel.toggleVideo(VideoSelect.this, position);
            }
        });

        Application application = (Application) getApplication();

        // A failed preload is ignored and leaves incentiveAd null.
        if (!ObjectUtil.isEmpty(application.adLoader)) {
            application.adLoader.loadIncentive(new AdLoadListener() {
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

    private void prepare() {

    }

    private void onAdReady() {

    }

    @Override
    public int layout() {
        return R.layout.activity_nature_video_select;
    }

    @Override
    public void onClick(int id) {
        // Back also lands here, so leaving either way drops the selection through the view model
        // before finishing.
        if (id == 0) {
            viewModel.clearAllSelection(this);
            finish();
        } else if (id == 1) {
            // With no rows, both select all and clean only show a toast.
            if (adapter.getItemCount() == 0) {
                Toast.makeText(VideoSelect.this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            allSelected.set(!allSelected.get());

            if (allSelected.get()) {
                selectAllText.set("全选");
                viewModel.clearAllSelection(this);
            } else {
                selectAllText.set("取消全选");
                viewModel.selectAllVideos(this);
            }
        } else if (id == 2) {
            if (adapter.getItemCount() == 0) {
                Toast.makeText(VideoSelect.this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            // checkedCount comes from the last observed list, so a toggle whose list has not been
            // re-emitted yet is not counted.
            if (checkedCount.get() == 0) {
                Toast.makeText(VideoSelect.this, "请选择需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }

            WhVideoCleaning.launch(VideoSelect.this);
            finish();
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, VideoSelect.class));
    }

    private void loadAd() {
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

    @Override
    public void onBackPressed() {
        onClick(0);
    }


    // Shows the loaded ad, or loads one first; moves on to cleaning when no ad is available
    private void showAd() {
        if (!ObjectUtil.isEmpty(incentiveAd)) {
            incentiveAd.show(new IncentiveAdListener() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onIncentive() {

                }

                @Override
                public void onError() {
                    // Both an error and a close continue to cleaning, while the reward callbacks
                    // do nothing, so cleaning does not wait on the reward.
                    WhVideoCleaning.launch(VideoSelect.this);
                    finish();
                }

                @Override
                public void onClick() {

                }

                @Override
                public void onClose() {
                    WhVideoCleaning.launch(VideoSelect.this);
                    finish();
                }
            });
            // Cleared as soon as show is called, so a later call loads a new ad instead of reusing
            // this one.
            incentiveAd = null;
        } else {

            Application application = (Application) getApplication();
            // Without a loader there is nothing to show, so cleaning starts at once.
            if (ObjectUtil.isEmpty(application.adLoader)) {
                WhVideoCleaning.launch(VideoSelect.this);
                finish();
                return;
            }

            prepare();

            application.adLoader.loadIncentive(new AdLoadListener() {
                @Override
                public void onSuccess(Ad ad) {
                    incentiveAd = ad;

                    // incentiveAd is now set, so this call takes the show branch.
                    showAd();

                    onAdReady();
                }

                @Override
                public void onError() {
                    WhVideoCleaning.launch(VideoSelect.this);
                    finish();
                }
            }, this);
        }
    }

}
