package com.zaldelix.clean.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.pellaria.clean.nature.model.VideoInfo;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.widgets.DeleteDialog;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;

import java.util.List;

import app.adapter.SelectVideoAdapter;

/**
 * Lets the user check the videos to clean: a row click toggles one, click 1 checks or
 * unchecks all, click 2 asks before deleting and then opens VideoCleaning; click 0 and back
 * uncheck all and leave.
 */
public class SelectVideo extends BaseActivity implements BindData.OnClickListener {

    public ObservableInt selectedCount = new ObservableInt(0);

    public ObservableField<String> totalSize = new ObservableField<>("0MB");

    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public SelectVideoAdapter adapter;

    private boolean allChecked = false;

    private VideoScanViewModel viewModel;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SelectVideo.class));
    }

    @Override
    public int layout() {
        return R.layout.activity_select_video;
    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        viewModel = provider.get(VideoScanViewModel.class);
        viewModel.getVideoList().observe(this, this::updateSelection);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = new SelectVideoAdapter(this);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener((view, position, id) -> viewModel.toggleItem(this, position));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
    }

    /** Refills the rows and counts the checked ones and their size. */
    private void updateSelection(List<VideoInfo> list) {
        adapter.clean();
        int count = 0;
        long size = 0;
        if (list != null) {
            adapter.addItem(list);
            for (VideoInfo info : list) {
                if (info.checked) {
                    count++;
                    size += info.size;
                }
            }
        }
        selectedCount.set(count);
        totalSize.set(FileSizeFormatter.format(size));
    }

    @Override
    public void onBackPressed() {
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            viewModel.unselectAll(this);
            finish();
            return;
        }
        if (adapter.getItemCount() == 0) {
            Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 1) {
            allChecked = !allChecked;
            selectAllText.set(allChecked ? "取消全选" : "全选");
            if (allChecked) {
                viewModel.selectAll(this);
            } else {
                viewModel.unselectAll(this);
            }
        } else if (id == 2) {
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            new DeleteDialog(this)
                    .setMessage("确定删除选中的" + selectedCount.get() + "个视频吗？")
                    .setListener(this::clean)
                    .show();
        }
    }

    private void clean() {
        VideoCleaning.start(this);
        finish();
    }
}
