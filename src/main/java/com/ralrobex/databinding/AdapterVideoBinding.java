/*
 * Shows a VideoInfo in one video list item, with its bitmap in imageView and its time string in
 * timeText. setVideoInfo, reached directly or through setVariable with BR.data, stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the object lock. If either bit is set, it writes both views from
 * the same VideoInfo, so the image and the time always change together.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for adapter_video: one video preview with its length (variable 2).
 */
public class AdapterVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.zaldelix.clean.ui.widgets.RoundViewGroup rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView timeText;

    @Bindable
    @Nullable
    protected com.pellaria.clean.nature.model.VideoInfo videoInfo;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x2. Bit 0x1
     * marks a new VideoInfo.
     */
    private long mDirtyFlags = -1L;

    public AdapterVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views mapBindings must find: the root, the image and the time
        // text, in the array order the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (com.zaldelix.clean.ui.widgets.RoundViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting instead of OR-ing is enough, because bit 0x2 on its own passes every
            // mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false without a cast. Under BR.data, an object that is not a
        // VideoInfo fails the cast with a ClassCastException.
        if (BR.data == variableId) {
            setVideoInfo((com.pellaria.clean.nature.model.VideoInfo) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.pellaria.clean.nature.model.VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(@Nullable com.pellaria.clean.nature.model.VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about BR.data before the rebind is queued. The views change only
        // when executeBindings runs.
        notifyPropertyChanged(BR.data);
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
            mDirtyFlags = 0;
        }
        com.pellaria.clean.nature.model.VideoInfo videoInfo = this.videoInfo;
        android.graphics.Bitmap videoInfoBitmap = null;
        java.lang.String videoInfoTime = null;
        // Example: setVideoInfo(null) gives flags 0x1, and 0x1 & 0x3 != 0 while both locals stay
        // null, so the image is set to a null bitmap and the time text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoInfo != null) {
                videoInfoBitmap = videoInfo.bitmap;
                videoInfoTime = videoInfo.time;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setImageBitmap(videoInfoBitmap);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, videoInfoTime);
        }
    }
}
