/*
 * Concrete binding for a layout whose root LinearLayout holds an ImageView and a RecyclerView,
 * bound to a NatureMyFragment variable. setVariable or setViewModel stores the fragment, sets a
 * dirty bit and schedules a rebind. executeBindings later reads the fragment's adapter field and
 * installs it on the RecyclerView. The dirty flags are shared state, guarded by synchronizing on
 * the binding.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class NatureMyBindingImpl extends FragmentNatureMyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registering img_top at slot 2 makes mapBindings store that view even though no
        // expression uses it.
        sViewsWithIds.put(R.id.img_top, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NatureMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView and slot 2 the image, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NatureMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.tortazo.databinding.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers data binding used to find these views during
        // mapping.
        this.mboundView0.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 and falls inside mask 0x3, so the next pass reapplies the adapter
                // even if no variable changed.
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
        // Id 1 is the id NatureMyFragment passes to bindModel. Any other id returns false, so the
        // caller knows it was not accepted.
        if (1 == variableId) {
            setViewModel((com.pellaria.clean.nature.fragments.NatureMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellaria.clean.nature.fragments.NatureMyFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the flags under the lock means bits set later by another
            // thread start a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        app.adapter.UserCenterWhAdapter viewModelAdapter = null;
        com.pellaria.clean.nature.fragments.NatureMyFragment viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves viewModelAdapter null, so setAdapter(null) detaches any
                // previous adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The fragment's field is read when the pass runs. If the field is reassigned later,
            // the list shows it only after another dirty flag triggers a pass.
            this.listView.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
