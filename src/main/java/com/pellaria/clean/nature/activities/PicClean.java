/*
 * Shows the results of a media scan as two previews, photos and screenshots, each capped at four
 * tiles, along with a count and a size figure, and routes the user to the matching selection
 * screen. Storage permissions are checked in bindModel. The scan on MediaCleanViewModel starts
 * only once both permissions are granted. LiveData observers registered in initAppViewModel then
 * push each result into the adapters and bound fields. Opening a selection screen sets
 * pendingSelect, so that a later true from the loading stream closes this screen as well.
 */
package com.pellaria.clean.nature.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ImageWhAdapter;
import app.adapter.ScreenWhAdapter;
import app.cache.MediaCleanViewModel;

import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.widgets.PermissionDialog;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.databinding.ui.RecyclerViewAdapter;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.qingli.R;

import java.util.List;

public class PicClean extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {

    /**
     * Built just before the scan starts, on both the granted-at-once path and the
     * granted-after-request path.
     */
    private IAppStorage storage;

    /**
     * Bound to the layout and filled from the view model's count text, not its size text.
     */
    public ObservableField<String> totalSize = new ObservableField<>();

    /**
     * Holds the size figure without its "MB" suffix; see updateCleanSize.
     */
    public ObservableField<String> cleanSize = new ObservableField<>();

    public ImageWhAdapter bigPicAdapter;

    public ScreenWhAdapter picAdapter;

    /**
     * Set when a selection screen is launched. onDeleteFinish closes this screen only while it is
     * true, and nothing here resets it.
     */
    private boolean pendingSelect = false;

    /**
     * Data binding hook for the layout attribute startAnimator. The view must be an ImageView, and
     * its drawable is started only when it implements Animatable; resId is not read.
     */
    @BindingAdapter("startAnimator")
    public static void startAnimator(View view, int resId) {

        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();

        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }

    }

    /**
     * Replaces the photo preview with at most the first four items: ten photos show indexes 0 to
     * 3, and two photos show both. A null list leaves the current tiles untouched.
     */
    private void updateBigPicList(List list) {
        if (list != null) {
            bigPicAdapter.clean();
            if (list.size() > 4) {
                bigPicAdapter.addItem(list.subList(0, 4));
            } else {
                bigPicAdapter.addItem(list);
            }
        }
    }


    private void updateTotalSize(String sizeText) {
        totalSize.set(sizeText);
    }

    /**
     * Applies the same four-item cap and null handling to the screenshot preview.
     */
    private void updatePicList(List list) {
        if (list != null) {
            picAdapter.clean();
            if (list.size() > 4) {
                picAdapter.addItem(list.subList(0, 4));
            } else {
                picAdapter.addItem(list);
            }
        }
    }

    /**
     * Removes every "MB" from the formatted size, so "12.5MB" becomes "12.5"; text in any other
     * unit keeps its suffix.
     */
    private void updateCleanSize(String cleanSizeText) {
        cleanSize.set(cleanSizeText.replace("MB", ""));
    }

    /**
     * Does nothing when ObjectUtil.isEmpty reports the activity as empty.
     */
    public static void start(Activity activity) {
        if (ObjectUtil.isEmpty(activity)) return;

        activity.startActivity(new Intent(activity, PicClean.class));
    }

    private void onDeleteFinish(Boolean isFinish) {
        Log.e("isDeleteFinish", "" + isFinish);
        // Finishes only when a selection screen was opened from here, the loading stream emitted
        // true, and the activity is not already closing. A false value, or a true value before any
        // selection, is only logged.
        if (!isFinishing() && pendingSelect && isFinish) {
            finish();
        }

    }


    /**
     * Assigned in initAppViewModel. The startScan calls in bindModel need it to be set already, or
     * they would dereference null.
     */
    private MediaCleanViewModel viewModel;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);  //绑定事件

        // check returns those listed permissions that are not yet granted; any non-empty result
        // takes the dialog path.
        Result result = new Result.Build(this).build();
        String[] missing = result.check(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        if (missing != null && missing.length > 0) {
            new PermissionDialog(this).setMessage(getString(R.string.permission_storage))
                    .setCallback(new PermissionDialog.PermissionCallback() {
                        @Override
                        public void onCancel() {

                        }

                        // Starts the scan only when the request comes back with nothing denied. If
                        // anything is denied, no scan runs.
                        private void onPermissionResult(String[] denied) {
                            if (denied != null && denied.length > 0) {
                                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            } else {
                                storage = new IAppStorage.Builder().build(getApplication());

                                viewModel.startScan(PicClean.this);
                            }
                        }

                        @Override
                        public void onRequest() {
                            // Uses request code 0; the lambda forwards the denied permissions to
                            // onPermissionResult.
                            result.requestPermissions(0, denied -> onPermissionResult(denied),
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                    }).show();
        } else {
            // Both permissions are already granted, so storage is built and the scan starts at
            // once.
            storage = new IAppStorage.Builder().build(getApplication());
            viewModel.startScan(this);
        }

    }

    @Override
    protected void initAppViewModel(ViewModelProvider provider) {
        super.initAppViewModel(provider);

        viewModel = provider.get(MediaCleanViewModel.class);

        // Photos feed the large preview and screenshots the small one; each emission replaces the
        // previous tiles.
        viewModel.getPhotos().observe(this, this::updateBigPicList);

        viewModel.getScreenshots().observe(this, this::updatePicList);
        viewModel.getTotalSizeText().observe(this, this::updateCleanSize);
        viewModel.getTotalCountText().observe(this, this::updateTotalSize);

        // The loading stream drives onDeleteFinish, which may close this screen.
        viewModel.getLoading().observe(this, this::onDeleteFinish);
    }


    @Override
    protected void initOthers() {
        super.initOthers();
        //初始化Adapter
        bigPicAdapter = new ImageWhAdapter(this);
        bigPicAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // Position 3 is the fourth and last tile the preview can show, so tapping it opens
                // the big-picture selection through id 2. Other tiles do nothing.
                if (position == 3) {
                    PicClean.this.onClick(2);
                }
            }
        });

        picAdapter = new ScreenWhAdapter(this);
        picAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, long id) {
                // The screenshot preview works the same way, routed to id 1.
                if (position == 3) {
                    PicClean.this.onClick(1);
                }
            }
        });
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_pic_clean;
    }

    @Override
    public void onClick(int id) {

        // Ids come from the bound layout: 0 closes, 1 opens screenshot selection, 2 opens
        // big-picture selection, and any other id does nothing.
        if (id == 0) {
            finish();

            return;
        }

        if (id == 1) {
            // An empty preview shows a no-pictures toast and leaves pendingSelect unchanged.
            if (picAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            pendingSelect = true;
            PicSelect.start(this);

        }

        if (id == 2) {

            if (bigPicAdapter.getItemCount() == 0) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }

            pendingSelect = true;
            BigPicSelect.start(this);

        }

    }
}
