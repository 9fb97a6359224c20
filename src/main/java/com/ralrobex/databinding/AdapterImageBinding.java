/*
 * Loads one image preview into an ImageView inside a RoundViewGroup, using the path from an
 * ImageInfo. setImageInfo, called directly or through setVariable with BR.data, stores the value
 * in the inherited mImageInfo field, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then takes the pending bits and passes the path to BindUtil.loadImage with
 * TransformHolder.imageTransform. The dirty bits are kept in this class's own mDirtyFlags and
 * guarded by the binding's monitor.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for adapter_image: one picture preview (variable 2).
 */
public class AdapterImageBinding extends ImageInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.zaldelix.clean.ui.widgets.RoundViewGroup rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    private long mDirtyFlags = -1L;

    public AdapterImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: slot 0 is the rounded root and slot 1 is the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AdapterImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (com.zaldelix.clean.ui.widgets.RoundViewGroup) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means refresh everything. Because it falls inside the 0x3 mask, the image is
            // loaded even if setImageInfo was never called.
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
        // Only BR.data is accepted, and the value must be an ImageInfo or the cast throws.
        if (BR.data == variableId) {
            setImageInfo((com.tortazo.utils.AndroidFileUtil.ImageInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImageInfo(@Nullable com.tortazo.utils.AndroidFileUtil.ImageInfo imageInfo) {
        this.mImageInfo = imageInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside an ImageInfo never cause a rebind. A new path
        // appears only after setImageInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a concurrent setImageInfo from being lost.
            // Its bit stays set for the next pass.
            mDirtyFlags = 0;
        }
        com.tortazo.utils.AndroidFileUtil.ImageInfo imageInfo = this.mImageInfo;
        java.lang.String imageInfoPath = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (imageInfo != null) {
                // With a null imageInfo the path stays null, and loadImage is still called with
                // it.
                imageInfoPath = imageInfo.path;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.image.BindUtil.loadImage(this.imageView, imageInfoPath, com.zaldelix.clean.utils.TransformHolder.imageTransform);
        }
    }
}
