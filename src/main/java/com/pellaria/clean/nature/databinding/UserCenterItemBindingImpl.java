/*
 * Shows a Config.UserCenterItem as a row with one text and two images. setItem records the item
 * and sets bit 0x1, and on the next pass executeBindings copies the title and both icon paths into
 * the views. Nothing observes the item's fields, so editing them changes nothing on screen until
 * setItem is called again or invalidateAll forces a refresh.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.image.BindUtil;
import com.pellaria.clean.nature.model.Config;

/**
 * Binds one config item of the "my" page: its title and its left and right icons, loaded from the
 * item's icon paths. Dirty bits: 1 = item, 2 = full refresh.
 */
public class UserCenterItemBindingImpl extends AdapterUserCenterWhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public UserCenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three bound views; no view is mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked, which is why onFieldChange below has nothing
        // to handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The item arrives under variable id 2; other ids return false and leave the binding as it
        // is.
        if (2 == variableId) {
            setItem((Config.UserCenterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Config.UserCenterItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. Together with the full-refresh bit 0x2 it forms the 0x3
            // mask that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The bits are taken and cleared under the lock, so a setItem made during binding
            // still leads to another pass.
            mDirtyFlags = 0;
        }
        Config.UserCenterItem item = this.item;
        String itemLeftIcon = null;
        String itemTitle = null;
        String itemRightIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the title and both icon paths stay null and are passed on as
                // null, so the row is written with empty values rather than skipped.
                if (item != null) {
                    // read item.leftIcon
                    itemLeftIcon = item.leftIcon;
                    // read item.title
                    itemTitle = item.title;
                    // read item.rightIcon
                    itemRightIcon = item.rightIcon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both icons go through the same loader with a null third argument: the left icon
            // fills the first image, the right icon the last.
            BindUtil.loadImage(this.mboundView1, itemLeftIcon, null);
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            BindUtil.loadImage(this.mboundView3, itemRightIcon, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
