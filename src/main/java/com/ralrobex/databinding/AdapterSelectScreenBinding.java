/*
 * Fills one selectable screenshot row from a ScreenInfo. Its path drives the image load, its size
 * is shown as formatted text, and its checked flag chooses the check image. setScreenInfo, or
 * setVariable with BR.data, stores the item, sets bit 0x1 and asks for a rebind. executeBindings
 * later consumes every pending bit under the lock and updates the three views together. No
 * ScreenInfo field is watched, so setScreenInfo must be called again after the item changes.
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
 * Binding for adapter_select_screen: one picture row with its size and check mark (variable 2).
 */
public class AdapterSelectScreenBinding extends ViewDataBinding {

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
    protected com.pellaria.clean.nature.model.ScreenInfo screenInfo;

    private long mDirtyFlags = -1L;

    public AdapterSelectScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: slot 0 is the root FrameLayout, then the picture, the size text and the
        // check image, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSelectScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Called after all view fields are set, so the first pass can write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the refresh-everything bit. Since 0x3 includes it, a full rewrite happens
            // even before any ScreenInfo is set.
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
        // Only BR.data is accepted, and the value must be a ScreenInfo.
        if (BR.data == variableId) {
            setScreenInfo((com.pellaria.clean.nature.model.ScreenInfo) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.pellaria.clean.nature.model.ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    public void setScreenInfo(@Nullable com.pellaria.clean.nature.model.ScreenInfo screenInfo) {
        // Storing before raising bit 0x1 ensures the rebind it triggers reads the new item.
        this.screenInfo = screenInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing inside ScreenInfo is registered for change callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared atomically, so a setScreenInfo that overlaps this pass
            // keeps its bit for another pass.
            mDirtyFlags = 0;
        }
        com.pellaria.clean.nature.model.ScreenInfo screenInfo = this.screenInfo;
        java.lang.String screenInfoPath = null;
        long screenInfoSize = 0;
        boolean screenInfoChecked = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves a null path, size 0 and checked false, so the row shows
            // FileSizeFormatter's text for 0 and the unchecked drawable.
            if (screenInfo != null) {
                screenInfoPath = screenInfo.path;
                screenInfoSize = screenInfo.size;
                screenInfoChecked = screenInfo.checked;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Picture, size text and check mark share one mask test and are always rewritten
            // together.
            com.tortazo.image.BindUtil.loadImage(this.imageView, screenInfoPath, com.zaldelix.clean.utils.TransformHolder.imageTransform);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, com.zaldelix.clean.utils.FileSizeFormatter.format(screenInfoSize));
            // For example, checked true selects checkbox_on_background and false selects
            // checkbox_off_background. The check mark is an ImageView whose source is swapped, not
            // a CheckBox.
            com.tortazo.databinding.BindData.bindSrc(this.checkImage, screenInfoChecked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        }
    }
}
