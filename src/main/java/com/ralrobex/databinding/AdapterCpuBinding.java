/*
 * Shows one CPUInfo entry as a row. Its drawable goes into the ImageView, appName into the
 * TextView and checked into the CheckBox. setModel, or setVariable with BR.data, sets dirty bit
 * 0x1 and requests a rebind. executeBindings later takes every pending bit at once and pushes all
 * three values to the views in one pass. The views are private, so the model is the only way to
 * change them here. The CheckBox state is only written from the model and never read back into it.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of adapter_cpu, one row of the CPU list: the app icon, its name and whether it is ticked.
 */
public class AdapterCpuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    @Nullable
    private com.zaldelix.clean.model.CPUInfo mModel;

    public AdapterCpuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: slot 0 is the root LinearLayout, and slots 1 to 3 hold the image,
        // the name and the check box, cast in that order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterCpuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, after every view field is assigned, so the first binding pass
        // can reach all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is never set by setModel but lies inside the 0x3 mask. It forces a full
                // refresh even when no model was ever set.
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
        // The accepted id is BR.data, not BR.model. A caller that binds with BR.model gets false
        // back, and the row stays empty.
        if (BR.data == variableId) {
            setModel((com.zaldelix.clean.model.CPUInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zaldelix.clean.model.CPUInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.data, the same id setVariable accepts.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.model.CPUInfo getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No CPUInfo field is observed, so no local field id is handled. Changing the model's
        // fields afterward never triggers a rebind; setModel must be called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.model.CPUInfo model = this.mModel;
        android.graphics.drawable.Drawable modelDrawable = null;
        java.lang.String modelAppName = null;
        // These defaults are what a null model shows: no picture, no text and an unticked box.
        boolean modelChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.drawable
                    modelDrawable = model.drawable;
                    // read model.appName
                    modelAppName = model.appName;
                    // read model.checked
                    modelChecked = model.checked;
                }
        }
        // All three writes share the 0x3 mask, so they always run together. If bit 0x1 or 0x2 is
        // set, every view is overwritten in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageDrawable(modelDrawable);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAppName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setChecked(modelChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
