/*
 * Ties a SelectScreen activity to the screenshot selection screen. The list shows the activity's
 * adapter, and the select-all view shows its selectAllText observable. The clean button shows a
 * fixed prefix followed by its totalSize observable. Back, select-all and clean hand the activity
 * and ids 0, 1 and 2 to BindData.bindClick. Every trigger — setSelectScreen, a change in either
 * watched observable, or invalidateAll — ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings consumes the bits and touches only the views tied to them.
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
 * Binding for activity_select_screen: the screenshots rows, the select-all text (click 1) and the clean button with
 * the checked size (click 2); click 0 is back (variable 1).
 */
public class ActivitySelectScreenBinding extends ViewDataBinding {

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
    protected com.zaldelix.clean.ui.activities.SelectScreen selectScreen;

    /**
     * Bits: 0x1 totalSize changed, 0x2 selectAllText changed, 0x4 new selectScreen, 0x8 full
     * refresh. The -1 start never survives the constructor, which calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for totalSize and slot 1 for selectAllText, matching the
        // localFieldId < 2 test in onFieldChange.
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
        // The full refresh set here makes the first pass bind the clicks, the adapter and both
        // texts at once.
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
            setSelectScreen((com.zaldelix.clean.ui.activities.SelectScreen) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.SelectScreen getSelectScreen() {
        return selectScreen;
    }

    public void setSelectScreen(@Nullable com.zaldelix.clean.ui.activities.SelectScreen selectScreen) {
        this.selectScreen = selectScreen;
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
                // For slot 0 this ORs 0x1 and for slot 1 0x2. Only BR._all changes get here; other
                // property ids return false.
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
            // The snapshot is taken and cleared atomically, so concurrent changes land in fresh
            // bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SelectScreen selectScreen = this.selectScreen;
        androidx.databinding.ObservableField<java.lang.String> selectScreenTotalSize = null;
        java.lang.String selectScreenTotalSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> selectScreenSelectAllText = null;
        java.lang.String selectScreenSelectAllTextGet = null;
        app.adapter.SelectScreenAdapter selectScreenAdapter = null;
        // 0xd combines totalSize, the variable and a full refresh. A selectAllText change (0x2)
        // skips this block, so totalSize is not re-read then.
        if ((dirtyFlags & 0xdL) != 0) {
            if (selectScreen != null) {
                selectScreenTotalSize = selectScreen.totalSize;
            }
            updateRegistration(0, selectScreenTotalSize);
            if (selectScreenTotalSize != null) {
                selectScreenTotalSizeGet = selectScreenTotalSize.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (selectScreen != null) {
                selectScreenSelectAllText = selectScreen.selectAllText;
            }
            // Slot 1 is re-pointed at the current selectAllText. When the activity is null, null
            // is passed and the slot watches nothing.
            updateRegistration(1, selectScreenSelectAllText);
            if (selectScreenSelectAllText != null) {
                selectScreenSelectAllTextGet = selectScreenSelectAllText.get();
            }
        }
        // The adapter is not observable; it is read only when the activity itself changes or
        // everything is refreshed (0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            if (selectScreen != null) {
                selectScreenAdapter = selectScreen.adapter;
            }
        }
        // Example: setSelectScreen sets 0x4, which matches 0xc, 0xd and 0xe. One pass therefore
        // rebinds the clicks, swaps the adapter and sets both texts.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, selectScreen, 0);
            this.listView.setAdapter(selectScreenAdapter);
            com.tortazo.databinding.BindData.bindClick(this.selectAllText, selectScreen, 1);
            com.tortazo.databinding.BindData.bindClick(this.cleanText, selectScreen, 2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The fixed prefix is joined with the size text; a null size is concatenated as the
            // word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cleanText, "\u6e05\u7406" + selectScreenTotalSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAllText, selectScreenSelectAllTextGet);
        }
    }
}
