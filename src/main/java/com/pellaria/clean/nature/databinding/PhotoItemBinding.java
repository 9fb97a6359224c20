/*
 * A concrete binding that pushes the inherited PhotoInfo variable into a rounded container's image
 * and a "more" label. setPhotoInfo and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under a lock and, if either bit is set,
 * loads the image path, sets the label text and shows or hides the label. No observable fields are
 * watched, so only a new variable or a full invalidation refreshes the views.
 */
package com.pellaria.clean.nature.databinding;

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
import com.tortazo.image.BindUtil;
import com.pellaria.clean.nature.model.PhotoInfo;

public class PhotoItemBinding extends AdapterImageWhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RoundViewGroup container;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView moreLabel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three views of this layout are collected from the root into a three-slot array,
        // ordered container, image, label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (RoundViewGroup) bindings[0];
        // Each tag is cleared once its view is captured, because the binder uses tags only while
        // mapping views.
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.moreLabel = (TextView) bindings[2];
        this.moreLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so a setPhotoInfo arriving during
        // binding leaves a bit set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoInfo photoInfo = this.photoInfo;
        java.lang.String photoInfoMoreNum = null;
        int moreLabelVISIBLEViewGONE = 0;
        java.lang.String photoInfoPath = null;
        boolean photoInfoShowMore = false;

        // Mask 3 covers bit 1, set by setPhotoInfo, and bit 2, set by invalidateAll, so either one
        // triggers a refresh.
        if ((dirtyFlags & 3L) != 0) {
            if (photoInfo != null) {
                // read photoInfo.moreNum
                photoInfoMoreNum = photoInfo.moreNum;
                // read photoInfo.path
                photoInfoPath = photoInfo.path;
                // read photoInfo.showMore
                photoInfoShowMore = photoInfo.showMore;
            }
            // Bits 8 and 4 are added only to the local copy, and no later check in this method
            // reads them.
            if ((dirtyFlags & 3L) != 0) {
                if (photoInfoShowMore) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // read photoInfo.showMore ? View.VISIBLE : View.GONE
            moreLabelVISIBLEViewGONE = ((photoInfoShowMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            // The loading is delegated to BindUtil with the path as it stands, null included.
            BindUtil.loadImage(this.image, photoInfoPath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreLabel, photoInfoMoreNum);
            this.moreLabel.setVisibility(moreLabelVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 rather than OR-ing it in clears bit 1 too, but mask 3 still makes the next
            // executeBindings refresh every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and for any other id this returns false so the caller
        // knows it was not set.
        if (2 == variableId) {
            setPhotoInfo((PhotoInfo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setPhotoInfo(@Nullable PhotoInfo PhotoInfo) {

        this.photoInfo = PhotoInfo;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 2 matches the id checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
