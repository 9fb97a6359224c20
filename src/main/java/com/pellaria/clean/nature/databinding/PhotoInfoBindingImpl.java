/*
 * Fills one photo list item from a PhotoInfo: the image loaded from its path, the raw size, a
 * formatted size with its unit, and a check icon. setPhotoInfo and invalidateAll only set a dirty
 * bit and request a rebind. executeBindings then reads path, checked and size once and recomputes
 * every view. No PhotoInfo field is observed, so editing an item in place shows only after
 * setPhotoInfo is called again or the binding is invalidated.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.utils.FileSizeFormatter;
import com.zaldelix.clean.utils.TransformHolder;
import com.tortazo.databinding.BindData;
import com.tortazo.image.BindUtil;
import com.tortazo.image.transform.ITransform;
import com.pellaria.clean.nature.model.PhotoInfo;
import com.pellaria.qingli.R;

/**
 * Item binding for a selectable photo. The five tagged views fill slots 0 to 4. Bit 0x1 is
 * photoInfo and 0x2 is a full invalidate.
 */
public class PhotoInfoBindingImpl extends PhotoInfoBinding {

    /**
     * Neither includes nor id-only views exist in this layout, so every slot is filled from a
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.TextView countText;
    @NonNull
    private final android.widget.ImageView checkIcon;

    public PhotoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in tag order: 0 is the root, 1 the image, 2 the raw size text, 3 the
        // formatted size and 4 the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in the layout is observed, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[4];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the pass it schedules can touch all
        // five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x2, which the 0x3 checks include, so every view is
                // rebound.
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
        // Only id 2, photoInfo, is accepted. Any other id returns false.
        if (2 == variableId) {
            setPhotoInfo((PhotoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoInfo(@Nullable PhotoInfo PhotoInfo) {
        this.mPhotoInfo = PhotoInfo;
        synchronized(this) {
            // Bit 0x1 passes the 0x3 checks in executeBindings, so a new item rebinds every view,
            // just as a full invalidate does.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the photoInfo property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables this never matches, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setPhotoInfo during binding sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoInfoPath = null;
        boolean photoInfoChecked = false;
        // Reading into a local makes the whole pass use one item, even if setPhotoInfo runs
        // meanwhile.
        com.pellaria.clean.nature.model.PhotoInfo photoInfo = mPhotoInfo;
        java.lang.String[] photoInfoSizeParts = null;
        java.lang.String photoInfoSizeValue = null;
        ITransform imageTransform = null;
        int checkIconRes = 0;
        int formattedSizeVisibility = 0;
        java.lang.String photoInfoSizeUnit = null;
        long photoInfoSize = 0;
        java.lang.String photoInfoSizeString = null;
        java.lang.String photoInfoFormattedSize = null;

        // Any change recomputes every derived value together. There is no per-field granularity.
        if ((dirtyFlags & 0x3L) != 0) {

                // When photoInfo is null, path is null, checked is false and size is 0. The item
                // then shows unchecked with the size label hidden.
                if (photoInfo != null) {
                    // read photoInfo.path
                    photoInfoPath = photoInfo.path;
                    // read photoInfo.checked
                    photoInfoChecked = photoInfo.checked;
                    // read photoInfo.size
                    photoInfoSize = photoInfo.size;
                }
                // read TransformHolder.imageTransform
                imageTransform = TransformHolder.imageTransform;
            if((dirtyFlags & 0x3L) != 0) {
                if(photoInfoChecked) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x10L;
                }
            }

                // read photoInfo.checked? View.VISIBLE : View.GONE
                formattedSizeVisibility = ((photoInfoChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read photoInfo.checked? checked icon : unchecked icon
                checkIconRes = ((photoInfoChecked) ? (R.mipmap.checked_wh) : (R.mipmap.unchecked_wh));
                // read FileSizeFormatter.formatSize(photoInfo.size)
                photoInfoSizeParts = FileSizeFormatter.formatSize(photoInfoSize);
                // read String.valueOf(photoInfo.size)
                photoInfoSizeString = java.lang.String.valueOf(photoInfoSize);

                // getFromArray returns null for an index out of range, so a short array leaves the
                // value or unit null.
                if ((photoInfoSizeParts) != null) {
                    // read the size value
                    photoInfoSizeValue = ViewDataBinding.getFromArray(photoInfoSizeParts, 0);
                    // read the size unit
                    photoInfoSizeUnit = ViewDataBinding.getFromArray(photoInfoSizeParts, 1);
                }

                // size value followed by its unit
                photoInfoFormattedSize = photoInfoSizeValue + photoInfoSizeUnit;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TransformHolder.imageTransform is a static that is read on every pass, so a replaced
            // transform reaches existing items only when they rebind.
            BindUtil.loadImage(this.image, photoInfoPath, imageTransform);
            // Shows the raw number from String.valueOf. For example, a size of 2048 shows as 2048.
            TextViewBindingAdapter.setText(this.sizeText, photoInfoSizeString);
            // Shows the formatted size, with the two parts from FileSizeFormatter joined with
            // nothing between them.
            TextViewBindingAdapter.setText(this.countText, photoInfoFormattedSize);
            // The formatted size is visible only for a checked item. This binding never changes
            // the visibility of sizeText.
            this.countText.setVisibility(formattedSizeVisibility);
            // The icon is checked_wh when checked and unchecked_wh otherwise, so it is always set
            // to one of the two.
            BindData.bindSrc(this.checkIcon, checkIconRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L), flag 4 (0x10L): photoInfo.checked is false
        flag 3 (0x8L), flag 5 (0x20L): photoInfo.checked is true
    flag mapping end*/
}
