/*
 * Connects the action TextView of a guide page to a GuideFragment1 by handing both, with index 0,
 * to BindData.bindClick. setFragment stores the fragment, sets bit 0x1, notifies BR.fragment
 * listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and rebinds the click when either bit is set. A fragment set
 * after construction therefore replaces the one bound by the first pass.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.fragments.GuideFragment1;

/**
 * Binds the fragment_guide1 layout: its button reports click 0 to the fragment.
 */
public class FragmentGuide1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView actionText;
    // variables
    @Nullable
    private GuideFragment1 mFragment;

    public FragmentGuide1Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 tagged views: the root LinearLayout at index 0 and actionText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGuide1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask, so assigning rather than OR-ing loses
                // nothing.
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
        // Other ids return false, so a caller that sets variables by id can tell that this layout
        // does not use them.
        if (BR.fragment == variableId) {
            setFragment((GuideFragment1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable GuideFragment1 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Nullable
    public GuideFragment1 getFragment() {
        return mFragment;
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
            mDirtyFlags = 0;
        }
        GuideFragment1 fragment = mFragment;
        // Example: the first pass after construction sees 0x2 and binds with whatever fragment is
        // set, possibly null. A later setFragment(f) gives 0x1, and 0x1 & 0x3 != 0, so the click
        // is bound again to f.
        if ((dirtyFlags & 0x3L) != 0) {

            // The fragment is read once into a local before the call, so the value bound is the
            // one current when the pass began.
            BindData.bindClick(this.actionText, fragment, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
