/*
 * Shows a VideoInfo as a selectable row: thumbnail, duration, size and a check icon. setVideoInfo
 * stores the object and sets bit 0x1, and executeBindings then reads bitmap, time, size and
 * checked and writes all four views in one pass. As a result, the check icon changes only when the
 * item is set again or invalidateAll runs, not when checked alone is altered.
 */
package com.pellaria.clean.nature.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

/**
 * Binds one selectable VideoInfo: the frame as thumbnail, the duration, the formatted size and the
 * checked or unchecked mark. Dirty bits: 1 = videoInfo, 2 = full refresh.
 */
public class VideoSelectItemBindingImpl extends AdapterSelectVideoWhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public VideoSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout and the four bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked observables; the VideoInfo fields are read as plain values.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit; it falls inside the 0x3 mask, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The video info is variable id 2; other ids return false.
        if (2 == variableId) {
            setVideoInfo((VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo VideoInfo) {
        this.videoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock lets a setVideoInfo made during
            // binding schedule a fresh pass.
            mDirtyFlags = 0;
        }
        VideoInfo videoInfo = this.videoInfo;
        Bitmap videoInfoBitmap = null;
        String videoInfoTime = null;
        long videoInfoSize = 0;
        String fileSizeFormatterFormatVideoInfoSize = null;
        boolean videoInfoChecked = false;
        int videoInfoCheckedMipmapCheckedWhMipmapUncheckedWh = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null videoInfo, size stays 0 and checked stays false, so the row still
                // gets the formatted size for 0 and the unchecked icon.
                if (videoInfo != null) {
                    // read videoInfo.bitmap
                    videoInfoBitmap = videoInfo.bitmap;
                    // read videoInfo.time
                    videoInfoTime = videoInfo.time;
                    // read videoInfo.size
                    videoInfoSize = videoInfo.size;
                    // read videoInfo.checked
                    videoInfoChecked = videoInfo.checked;
                }
                // The size is formatted here, once per pass, and only the resulting string reaches
                // the view.
                fileSizeFormatterFormatVideoInfoSize = FileSizeFormatter.format(videoInfoSize);
                // Picks a drawable resource id, not a drawable: true gives R.mipmap.checked_wh,
                // false gives R.mipmap.unchecked_wh.
                videoInfoCheckedMipmapCheckedWhMipmapUncheckedWh = ((videoInfoChecked) ? (R.mipmap.checked_wh) : (R.mipmap.unchecked_wh));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageBitmap(videoInfoBitmap);
            // The duration is shown as the stored string, without any formatting here.
            TextViewBindingAdapter.setText(this.mboundView2, videoInfoTime);
            TextViewBindingAdapter.setText(this.mboundView3, fileSizeFormatterFormatVideoInfoSize);
            // The chosen resource id is handed to BindData.bindSrc together with the check image
            // view.
            BindData.bindSrc(this.mboundView4, videoInfoCheckedMipmapCheckedWhMipmapUncheckedWh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
