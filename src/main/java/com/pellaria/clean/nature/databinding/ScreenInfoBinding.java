/*
 * Concrete binding for a layout whose three bound views are a RoundViewGroup container, an image
 * and a text. Setting a ScreenInfo sets flag 0x1 and requests a rebind. executeBindings then
 * passes path to BindUtil.loadImage for the image, puts moreNum in the text, and shows the text
 * only when showMore is true. Setters and executeBindings share mDirtyFlags under
 * synchronized(this). No observable fields are tracked, so changing a ScreenInfo's fields after it
 * is set does not rebind until it is set again or invalidateAll runs.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.model.ScreenInfo;

public class ScreenInfoBinding extends AdapterScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zaldelix.clean.ui.widgets.RoundViewGroup container;
    @NonNull
    private final android.widget.ImageView image;
    @NonNull
    private final android.widget.TextView moreText;

    public ScreenInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views in slot order: 0 container, 1 image, 2 moreText,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved, because nothing observable is watched.
        super(bindingComponent, root, 0
            );
        this.container = (com.zaldelix.clean.ui.widgets.RoundViewGroup) bindings[0];
        // Clearing the tag that mapBindings used stops the view from carrying that binding marker.
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.moreText = (android.widget.TextView) bindings[2];
        this.moreText.setTag(null);
        setRootTag(root);
        // Invalidating in the constructor makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with the invalidate-all flag, which
                // falls inside mask 0x3, so every binding runs.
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
        // Id 2 must match the id passed to notifyPropertyChanged below. Any other id returns
        // false, so the caller knows the variable was not taken.
        if (2 == variableId) {
            setScreenInfo((ScreenInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScreenInfo(@Nullable ScreenInfo ScreenInfo) {
        this.screenInfo = ScreenInfo;
        synchronized(this) {
            // Flag 0x1 marks the variable as changed, and executeBindings checks it through mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no slot is ever registered, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during
            // binding then leaves its flag for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int moreTextAndroidVisibilityShowMore = 0;
        boolean screenInfoShowMore = false;
        java.lang.String screenInfoPath = null;
        com.pellaria.clean.nature.model.ScreenInfo screenInfo = this.screenInfo;
        java.lang.String screenInfoMoreNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null screenInfo the defaults stay: path and moreNum are null and showMore
                // is false, so the text is set GONE.
                if (screenInfo != null) {
                    // read screenInfo.showMore
                    screenInfoShowMore = screenInfo.showMore;
                    // read screenInfo.path
                    screenInfoPath = screenInfo.path;
                    // read screenInfo.moreNum
                    screenInfoMoreNum = screenInfo.moreNum;
                }
            // This records in the local copy which showMore branch applies, following the flag
            // mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(screenInfoShowMore) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read screenInfo.showMore? View.VISIBLE : View.GONE
                moreTextAndroidVisibilityShowMore = ((screenInfoShowMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setScreenInfo with showMore true, path "a.jpg" and moreNum "+5" gives dirty
        // 0x1, which passes 0x3. The image gets "a.jpg", and the text shows "+5" and is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.image.BindUtil.loadImage(this.image, screenInfoPath, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, screenInfoMoreNum);
            this.moreText.setVisibility(moreTextAndroidVisibilityShowMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): screenInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): screenInfo.showMore is false
        flag 3 (0x8L): screenInfo.showMore is true
    flag mapping end*/
}
