/*
 * Shows a PicSelect activity's totalSize and selectAllText observables in two text views and gives
 * its adapter to a RecyclerView. It uses the same dirty-bit scheme: setPicSelect and observable
 * changes set bits under a lock and request a rebind, and executeBindings clears them and redraws
 * only what those bits cover. Slots 0 and 1 of updateRegistration watch totalSize and
 * selectAllText, and onFieldChange maps their notifications to bits 0x1 and 0x2.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.clean.nature.activities.PicSelect;
import com.pellaria.qingli.R;

public class PicSelectBindingImpl extends PicSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cl_top and line have no binding tag, so they are found by id at positions 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.line, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout4;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView recyclerView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MediumTextView tipText;
    // dirty flags: 0x1 totalSize, 0x2 selectAllText, 0x4 picSelect, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public PicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 positions, 0 to 6, and the constructor casts each one to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots; positions 5, 1, 6 and 4 become the superclass's top
        // layout, selectIcon, line and titleText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.selectIcon.setTag(null);
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.recyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.tipText = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so this forces every view to refresh on
                // the next pass; it replaces the -1 starting value.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setPicSelect((PicSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicSelect(@Nullable PicSelect PicSelect) {
        this.mPicSelect = PicSelect;
        synchronized(this) {
            // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new PicSelect re-registers both
            // observables, resets the adapter and click bindings, and redraws both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both handlers mark a bit only for fieldId 0, and any slot other than 0 or 1 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onSizeFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTipFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picSelectTipText = null;
        app.adapter.SelectScreenWhAdapter adapter = null;
        com.pellaria.clean.nature.activities.PicSelect picSelect = this.mPicSelect;
        androidx.databinding.ObservableField<java.lang.String> picSelectSize1 = null;
        java.lang.String picSelectSizeGet = null;
        java.lang.String androidStringCleanSizePicSelectSize = null;
        androidx.databinding.ObservableField<java.lang.String> picSelectTipText1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is totalSize, picSelect or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (picSelect != null) {
                        picSelectSize1 = picSelect.totalSize;
                    }
                updateRegistration(0, picSelectSize1);


                    if (picSelectSize1 != null) {
                        picSelectSizeGet = picSelectSize1.get();
                    }

                    // titleText shows the clean_size string resource formatted with the size text,
                    // read through titleText's Resources each time this block runs.
                    androidStringCleanSizePicSelectSize = java.lang.String.format(titleText.getResources().getString(R.string.clean_size), picSelectSizeGet);
            }
            // 0xe is selectAllText, picSelect or a full rebind; a selectAllText change alone (0x2)
            // refreshes only tipText.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (picSelect != null) {
                        picSelectTipText1 = picSelect.selectAllText;
                    }
                updateRegistration(1, picSelectTipText1);


                    if (picSelectTipText1 != null) {
                        picSelectTipText = picSelectTipText1.get();
                    }
            }
        }
        // The adapter is not observed, so it is picked up only when picSelect is replaced or on a
        // full rebind; with a null picSelect, null is passed to setAdapter.
        if ((dirtyFlags & 0xcL) != 0) {

                if (picSelect != null) {
                    adapter = picSelect.adapter;
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The numbers 0, 1 and 2 tell the three clickable views apart while all of them get
            // the same PicSelect.
            com.tortazo.databinding.BindData.bindClick(this.selectIcon, picSelect, 0);
            this.recyclerView.setAdapter(adapter);
            com.tortazo.databinding.BindData.bindClick(this.tipText, picSelect, 1);
            com.tortazo.databinding.BindData.bindClick(this.titleText, picSelect, 2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, picSelectTipText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidStringCleanSizePicSelectSize);
        }
    }
    /**
     * Reached through slot 0, which executeBindings registers to totalSize.
     */
    private boolean onSizeFieldChange(androidx.databinding.ObservableField<java.lang.String> size1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Reached through slot 1, which executeBindings registers to selectAllText.
     */
    private boolean onTipFieldChange(androidx.databinding.ObservableField<java.lang.String> tipText1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
