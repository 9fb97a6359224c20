/*
 * Binds the picture-cleaning screen to one CleanImageMain page. Two observable strings feed the
 * size and count texts, two adapters feed the screenshot and photo lists, and three views get
 * click ids. Setters and listeners only raise bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes the bits and touches only the views they cover. The variable is set
 * through BR.activity even though the accessors are named for CleanImageMain.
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
 * Binding for activity_clean_image_main: the total size and count of the scanned pictures, the
 * screenshot and photo previews, and clicks 0 back, 1 screenshots, 2 photos (variable 1).
 */
public class ActivityCleanImageMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.FontTextView sizeText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.LinearLayout screenLayout;

    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView screenList;

    @NonNull
    public final android.widget.LinearLayout photoLayout;

    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView photoList;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.activities.CleanImageMain cleanImageMain;

    /**
     * Bits: 0x1 cleanSize, 0x2 totalCount, 0x4 the page, 0x8 a full refresh; the all-ones start is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCleanImageMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight bound views, read by index 0 to 7 below; with no includes or id-only views, both
        // tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCleanImageMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, ids 0 and 1, for cleanSize and totalCount.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.sizeText = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2];
        this.sizeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.screenLayout = (android.widget.LinearLayout) bindings[4];
        this.screenLayout.setTag(null);
        this.screenList = (com.tortazo.databinding.widget.RecyclerView) bindings[5];
        this.screenList.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[6];
        this.photoLayout.setTag(null);
        this.photoList = (com.tortazo.databinding.widget.RecyclerView) bindings[7];
        this.photoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.activity is accepted; the value must be a CleanImageMain or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setCleanImageMain((com.zaldelix.clean.ui.activities.CleanImageMain) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.CleanImageMain getCleanImageMain() {
        return cleanImageMain;
    }

    /**
     * Raising 0x4 reruns every group in executeBindings, since 0xc, 0xd and 0xe all contain it.
     */
    public void setCleanImageMain(@Nullable com.zaldelix.clean.ui.activities.CleanImageMain cleanImageMain) {
        this.cleanImageMain = cleanImageMain;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                // The shift maps slot 0 to bit 0x1 and slot 1 to 0x2; ids of 2 or more were
                // already turned away above.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared together under the lock, so a change during the pass sets a new bit
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CleanImageMain cleanImageMain = this.cleanImageMain;
        androidx.databinding.ObservableField<java.lang.String> cleanImageMainCleanSize = null;
        java.lang.String cleanImageMainCleanSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> cleanImageMainTotalCount = null;
        java.lang.String cleanImageMainTotalCountGet = null;
        app.adapter.ImageAdapter cleanImageMainScreenAdapter = null;
        app.adapter.ImageAdapter cleanImageMainPhotoAdapter = null;
        // Example: a cleanSize change gives 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe and 0x1 & 0xc
        // are zero, so only the size text is read and set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (cleanImageMain != null) {
                cleanImageMainCleanSize = cleanImageMain.cleanSize;
            }
            // Slot 0 follows whichever cleanSize the page holds now; a null page leaves it null
            // and sizeText is given null.
            updateRegistration(0, cleanImageMainCleanSize);
            if (cleanImageMainCleanSize != null) {
                cleanImageMainCleanSizeGet = cleanImageMainCleanSize.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (cleanImageMain != null) {
                cleanImageMainTotalCount = cleanImageMain.totalCount;
            }
            updateRegistration(1, cleanImageMainTotalCount);
            if (cleanImageMainTotalCount != null) {
                cleanImageMainTotalCountGet = cleanImageMainTotalCount.get();
            }
        }
        // The adapters are plain fields, not observables, so they are read again only when the
        // page changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            if (cleanImageMain != null) {
                cleanImageMainScreenAdapter = cleanImageMain.screenAdapter;
                cleanImageMainPhotoAdapter = cleanImageMain.photoAdapter;
            }
        }
        // Clicks 0, 1 and 2 go to back, the screenshot row and the photo row; a null page is
        // passed as is, together with null adapters.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, cleanImageMain, 0);
            com.tortazo.databinding.BindData.bindClick(this.screenLayout, cleanImageMain, 1);
            this.screenList.setAdapter(cleanImageMainScreenAdapter);
            com.tortazo.databinding.BindData.bindClick(this.photoLayout, cleanImageMain, 2);
            this.photoList.setAdapter(cleanImageMainPhotoAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, cleanImageMainCleanSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The count string is shown with a fixed suffix appended by concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, cleanImageMainTotalCountGet + "\u7167\u7247");
        }
    }
}
