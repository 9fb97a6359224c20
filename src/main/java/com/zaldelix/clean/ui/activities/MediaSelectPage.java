/*
 * Base for a media picking screen shared by the photo, screenshot and video pages. The subclass's
 * items supplies the view model's list, and each time that list is published the adapter is
 * refilled and the checked rows and their bytes are counted again. Row taps and the two buttons
 * only call the subclass's toggle and checkAll, so the new selection comes back through the same
 * observed list. Confirming the delete dialog calls openCleaning and closes the page.
 */
package com.zaldelix.clean.ui.activities;

import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.utils.AndroidFileUtil;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.widgets.DeleteDialog;
import com.zaldelix.clean.utils.FileSizeFormatter;

import java.util.List;

/**
 * A page that lets the user check the media to clean: a row click toggles one, click 1 checks or
 * unchecks all, click 2 asks before deleting and then opens the cleaning page; click 0 and back
 * uncheck all and leave.
 */
public abstract class MediaSelectPage<T extends AndroidFileUtil.ImageInfo, A extends RecyclerViewAdapter<T>>
        extends BaseActivity implements BindData.OnClickListener {

    public ObservableInt selectedCount = new ObservableInt(0);

    public ObservableField<String> totalSize = new ObservableField<>("0MB");

    public ObservableField<String> selectAllText = new ObservableField<>("全选");

    public A adapter;

    /**
     * Holds the select-all button's own state. Every click 1 flips it, and row taps never change
     * it.
     */
    private boolean allChecked = false;

    /** The media's name in the toasts ("图片") and its counted word in the question ("张照片"). */
    private final String kind;
    private final String countedKind;

    protected MediaSelectPage(String kind, String countedKind) {
        this.kind = kind;
        this.countedKind = countedKind;
    }

    /** Takes this page's view model and returns its list of rows. */
    protected abstract LiveData<List<T>> items(ViewModelProvider provider);

    protected abstract A newAdapter();

    protected abstract boolean isChecked(T info);

    protected abstract void toggle(int position);

    protected abstract void checkAll(boolean checked);

    protected abstract void openCleaning();

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);
        // Observing the list, instead of reading it once, means each toggle or check-all done
        // through the view model refreshes the rows and counts.
        items(provider).observe(this, this::updateSelection);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adapter = newAdapter();
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener((view, position, id) -> toggle(position));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(BR.activity, this);
    }

    /** Refills the rows and counts the checked ones and their size. */
    private void updateSelection(List<T> list) {
        // The adapter is emptied and refilled in full each time, so the counts always match its
        // rows. Example: three rows, two of them checked with 1000 and 500 bytes, give a count of
        // 2 and a size of 1500.
        adapter.clean();
        int count = 0;
        long size = 0;
        if (list != null) {
            adapter.addItem(list);
            for (T info : list) {
                if (isChecked(info)) {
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
        // Back does the same as click 0, so leaving always unchecks everything first.
        onClick(0);
    }

    @Override
    public void onClick(int id) {
        if (id == 0) {
            checkAll(false);
            finish();
            return;
        }
        // This check runs before ids 1 and 2, so with no rows both select-all and delete only show
        // a toast.
        if (adapter.getItemCount() == 0) {
            Toast.makeText(this, "您的手机没有需要清理的" + kind, Toast.LENGTH_SHORT).show();
            return;
        }
        if (id == 1) {
            allChecked = !allChecked;
            selectAllText.set(allChecked ? "取消全选" : "全选");
            checkAll(allChecked);
        } else if (id == 2) {
            if (selectedCount.get() == 0) {
                Toast.makeText(this, "请选择需要清理的" + kind, Toast.LENGTH_SHORT).show();
                return;
            }
            // The question combines the checked count with countedKind. The clean runs only from
            // the dialog's listener.
            new DeleteDialog(this)
                    .setMessage("确定删除选中的" + selectedCount.get() + countedKind + "吗？")
                    .setListener(this::clean)
                    .show();
        }
    }

    private void clean() {
        // The cleaning page starts before this one closes. Unlike click 0, the checks are left in
        // place, because the cleaning page deletes the checked items.
        openCleaning();
        finish();
    }
}
