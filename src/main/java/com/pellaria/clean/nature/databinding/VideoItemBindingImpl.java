/*
 * Shows a VideoInfo as a rounded thumbnail with an optional count label. setVideoInfo stores the
 * object in mVideoInfo and sets bit 0x1, and executeBindings reads the bitmap, moreNum and
 * showMore fields and writes both views in one pass. The fields are plain values, not observables,
 * so a change to them shows only after setVideoInfo or invalidateAll.
 */
package com.pellaria.clean.nature.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.ui.widgets.RoundViewGroup;
import com.pellaria.clean.nature.model.VideoInfo;

/**
 * Binds one VideoInfo of the video overview: the frame as thumbnail and the "+k" label, shown
 * only when showMore is set. Dirty bits: 1 = videoInfo, 2 = full refresh.
 */
public class VideoItemBindingImpl extends VideoItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RoundViewGroup mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the image and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so the number of tracked fields is 0.
        super(bindingComponent, root, 0);
        this.mboundView0 = (RoundViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Since the only mask is 0x3, it rewrites the same views as a
                // new videoInfo would.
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
        // Variable id 2 is the video info; any other id returns false.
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
        this.mVideoInfo = VideoInfo;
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
            // Copying and clearing the bits in one locked step keeps a change made during binding
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoInfo videoInfo = mVideoInfo;
        Bitmap videoInfoBitmap = null;
        String videoInfoMoreNum = null;
        boolean videoInfoShowMore = false;
        int videoInfoShowMoreViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null videoInfo leaves the bitmap and text null and showMore false, so the
                // label is hidden.
                if (videoInfo != null) {
                    // read videoInfo.bitmap
                    videoInfoBitmap = videoInfo.bitmap;
                    // read videoInfo.moreNum
                    videoInfoMoreNum = videoInfo.moreNum;
                    // read videoInfo.showMore
                    videoInfoShowMore = videoInfo.showMore;
                }
                // For example, showMore true shows the label. showMore false hides it with GONE,
                // so it takes no space, while its text is still updated.
                videoInfoShowMoreViewVISIBLEViewGONE = ((videoInfoShowMore) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bitmap goes straight into the ImageView; no loading or scaling happens here.
            this.mboundView1.setImageBitmap(videoInfoBitmap);
            TextViewBindingAdapter.setText(this.mboundView2, videoInfoMoreNum);
            this.mboundView2.setVisibility(videoInfoShowMoreViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
