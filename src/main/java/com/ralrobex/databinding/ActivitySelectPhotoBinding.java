/*
 * Binds a SelectPhoto activity to the photo selection screen. The activity's adapter fills the
 * list, and its selectAllText observable labels the select-all view. Its totalSize observable is
 * appended to a fixed prefix on the clean button. The back image, select-all text and clean button
 * pass the activity and ids 0, 1 and 2 to BindData.bindClick. setSelectPhoto, the two observable
 * slots and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * redoes only the views whose masks those bits touch.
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
 * Binding for activity_select_photo: the photos rows, the select-all text (click 1) and the clean button with
 * the checked size (click 2); click 0 is back (variable 1).
 */
public class ActivitySelectPhotoBinding extends ViewDataBinding {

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
    protected com.zaldelix.clean.ui.activities.SelectPhoto selectPhoto;

    /**
     * Bit 0 (0x1) is a totalSize change, bit 1 (0x2) a selectAllText change, bit 2 (0x4) a new
     * selectPhoto, and bit 3 (0x8) a full refresh. The constructor's invalidateAll replaces the -1
     * start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches totalSize and 1 watches selectAllText.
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
            setSelectPhoto((com.zaldelix.clean.ui.activities.SelectPhoto) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.SelectPhoto getSelectPhoto() {
        return selectPhoto;
    }

    public void setSelectPhoto(@Nullable com.zaldelix.clean.ui.activities.SelectPhoto selectPhoto) {
        this.selectPhoto = selectPhoto;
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
                // localFieldId is 0 or 1 here, so a whole-value change sets 0x1 or 0x2. Any other
                // property id is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a change made during the bind from being
        // cleared before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SelectPhoto selectPhoto = this.selectPhoto;
        androidx.databinding.ObservableField<java.lang.String> selectPhotoTotalSize = null;
        java.lang.String selectPhotoTotalSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectPhotoSelectAllText = null;
        java.lang.String selectPhotoSelectAllTextGet = null;
        app.adapter.SelectPhotoAdapter selectPhotoAdapter = null;
        // 0xd covers totalSize, a new activity or a full refresh. 0xe below is the same for
        // selectAllText, so a change to one observable leaves the other view alone.
        if ((dirtyFlags & 0xdL) != 0) {
            if (selectPhoto != null) {
                selectPhotoTotalSize = selectPhoto.totalSize;
            }
            // Moves slot 0 onto the current activity's totalSize, so an earlier activity's field
            // stops marking this binding dirty.
            updateRegistration(0, selectPhotoTotalSize);
            if (selectPhotoTotalSize != null) {
                selectPhotoTotalSizeGet = selectPhotoTotalSize.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (selectPhoto != null) {
                selectPhotoSelectAllText = selectPhoto.selectAllText;
            }
            updateRegistration(1, selectPhotoSelectAllText);
            if (selectPhotoSelectAllText != null) {
                selectPhotoSelectAllTextGet = selectPhotoSelectAllText.get();
            }
        }
        // 0xc is only a new activity or a full refresh. The adapter is a plain field read here, so
        // replacing it on the activity reaches the list only after setSelectPhoto or
        // invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {
            if (selectPhoto != null) {
                selectPhotoAdapter = selectPhoto.adapter;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, selectPhoto, 0);
            this.listView.setAdapter(selectPhotoAdapter);
            com.tortazo.databinding.BindData.bindClick(this.selectAllText, selectPhoto, 1);
            com.tortazo.databinding.BindData.bindClick(this.cleanText, selectPhoto, 2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a new totalSize value sets 0x1. Since 0x1 & 0xd is nonzero, the button text
            // is rebuilt from the fixed prefix and that value. Since 0x1 & 0xc is zero, the clicks
            // and adapter stay as they were. A null value is concatenated as the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanText, "\u6e05\u7406" + selectPhotoTotalSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectPhotoSelectAllTextGet);
        }
    }
}
