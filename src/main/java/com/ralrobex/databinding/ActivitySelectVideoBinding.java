/*
 * Feeds a SelectVideo activity into the video selection screen. The activity's adapter populates
 * the list, and the selectAllText observable labels the select-all view. The totalSize observable
 * follows a fixed prefix on the clean button. Clicks on back, select-all and clean reach the
 * activity through BindData.bindClick with ids 0, 1 and 2. A new activity, a watched observable
 * change or invalidateAll marks bits in mDirtyFlags and schedules a rebind. executeBindings
 * applies just the updates those bits select.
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
 * Binding for activity_select_video: the videos rows, the select-all text (click 1) and the clean button with
 * the checked size (click 2); click 0 is back (variable 1).
 */
public class ActivitySelectVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView listView;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.MediumTextView selectAllText;

    @NonNull
    public final android.widget.TextView cleanText;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.activities.SelectVideo selectVideo;

    /**
     * Bit layout: 0x1 totalSize, 0x2 selectAllText, 0x4 the selectVideo variable, 0x8 full
     * refresh. invalidateAll in the constructor replaces the -1 start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (totalSize) and 1 (selectAllText).
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.listView = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        this.selectAllText = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.selectAllText.setTag(null);
        this.cleanText = (android.widget.TextView) bindings[4];
        this.cleanText.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setSelectVideo((com.zaldelix.clean.ui.activities.SelectVideo) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.SelectVideo getSelectVideo() {
        return selectVideo;
    }

    public void setSelectVideo(@Nullable com.zaldelix.clean.ui.activities.SelectVideo selectVideo) {
        this.selectVideo = selectVideo;
        synchronized(this) {
            // 0x4 matches the 0xc, 0xd and 0xe masks alike, so a new activity rebinds clicks,
            // adapter and both texts in one pass.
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
                // Slot 0 yields 0x1 and slot 1 yields 0x2. Returning true reports that the binding
                // became dirty.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero inside the lock lets a change during this pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SelectVideo selectVideo = this.selectVideo;
        androidx.databinding.ObservableField<java.lang.String> selectVideoTotalSize = null;
        java.lang.String selectVideoTotalSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectVideoSelectAllText = null;
        java.lang.String selectVideoSelectAllTextGet = null;
        app.adapter.SelectVideoAdapter selectVideoAdapter = null;
        // Entered for 0x1, 0x4 or 0x8. A pure selectAllText change (0x2) does not re-read
        // totalSize or change the clean button.
        if ((dirtyFlags & 0xdL) != 0) {
            if (selectVideo != null) {
                selectVideoTotalSize = selectVideo.totalSize;
            }
            // Slot 0 follows the current activity's totalSize; a replaced activity's observable
            // stops causing rebinds.
            updateRegistration(0, selectVideoTotalSize);
            if (selectVideoTotalSize != null) {
                selectVideoTotalSizeGet = selectVideoTotalSize.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (selectVideo != null) {
                selectVideoSelectAllText = selectVideo.selectAllText;
            }
            updateRegistration(1, selectVideoSelectAllText);
            if (selectVideoSelectAllText != null) {
                selectVideoSelectAllTextGet = selectVideoSelectAllText.get();
            }
        }
        // The adapter field is read without observation, so it reaches the list only on a new
        // activity or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            if (selectVideo != null) {
                selectVideoAdapter = selectVideo.adapter;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, selectVideo, 0);
            this.listView.setAdapter(selectVideoAdapter);
            com.tortazo.databinding.BindData.bindClick(this.selectAllText, selectVideo, 1);
            com.tortazo.databinding.BindData.bindClick(this.cleanText, selectVideo, 2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a selectAllText change sets 0x2. Since 0x2 & 0xd is zero, this button text
            // is left as it is, while 0x2 & 0xe updates the select-all label below. A null size is
            // concatenated as the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanText, "\u6e05\u7406" + selectVideoTotalSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectVideoSelectAllTextGet);
        }
    }
}
