/*
 * Fills one selectable photo row from a PhotoInfo: the picture from its path, a size label from
 * its size, and a check image picked by its checked flag. setPhotoInfo, called directly or through
 * setVariable with BR.data, stores the value in the protected photoInfo field, sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes all
 * three views in one pass. Nothing inside PhotoInfo is observed, so a field change shows only
 * after setPhotoInfo is called again.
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
 * Binding for adapter_select_photo: one picture row with its size and check mark (variable 2).
 */
public class AdapterSelectPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView sizeText;

    @NonNull
    public final android.widget.ImageView checkImage;

    @Bindable
    @Nullable
    protected com.pellaria.clean.nature.model.PhotoInfo photoInfo;

    private long mDirtyFlags = -1L;

    public AdapterSelectPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped in order: root FrameLayout, picture, size text and check image,
        // matching slots 0 to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSelectPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.checkImage = (android.widget.ImageView) bindings[3];
        this.checkImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means refresh everything. It lies inside the 0x3 mask, so all three views
            // are rewritten even with no PhotoInfo set.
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
        // Only BR.data is taken. A value that is not a PhotoInfo throws at the cast.
        if (BR.data == variableId) {
            setPhotoInfo((com.pellaria.clean.nature.model.PhotoInfo) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.pellaria.clean.nature.model.PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    public void setPhotoInfo(@Nullable com.pellaria.clean.nature.model.PhotoInfo photoInfo) {
        // The value is stored before bit 0x1 is raised, so the pass that bit triggers reads it.
        this.photoInfo = photoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.data, the same id setVariable accepts.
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
            // Zeroing the bits in the same locked step as the copy means a setPhotoInfo arriving
            // mid-pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.pellaria.clean.nature.model.PhotoInfo photoInfo = this.photoInfo;
        java.lang.String photoInfoPath = null;
        // These are the values a null photoInfo produces: no path, size 0 passed to
        // FileSizeFormatter, and the unchecked drawable.
        long photoInfoSize = 0;
        boolean photoInfoChecked = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (photoInfo != null) {
                photoInfoPath = photoInfo.path;
                photoInfoSize = photoInfo.size;
                photoInfoChecked = photoInfo.checked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three writes share one mask test, so picture, size and check mark are always
            // refreshed together.
            com.tortazo.image.BindUtil.loadImage(this.imageView, photoInfoPath, com.zaldelix.clean.utils.TransformHolder.imageTransform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, com.zaldelix.clean.utils.FileSizeFormatter.format(photoInfoSize));
            // The check mark is an ImageView, not a CheckBox. Its source switches between the
            // platform drawables checkbox_on_background and checkbox_off_background; for example,
            // checked true picks the on drawable.
            com.tortazo.databinding.BindData.bindSrc(this.checkImage, photoInfoChecked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        }
    }
}
