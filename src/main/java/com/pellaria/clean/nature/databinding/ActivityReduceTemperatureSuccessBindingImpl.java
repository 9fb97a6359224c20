/*
 * Binds the temperature-reduction success screen to a ReduceTemperatureSuccess variable using a
 * two-bit dirty mask: 0x1 when the variable is set and 0x2 for a full invalidation. The
 * constructor maps four view slots and calls invalidateAll. Because of that, the first
 * executeBindings both wires the image click and applies the status-bar top margin, while later
 * variable changes rerun only the click binding.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class ActivityReduceTemperatureSuccessBindingImpl extends ActivityReduceTemperatureSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 3 is found by view id; mapBindings fills slots 0 to 2, which go to the fields
        // and to super below.
        sViewsWithIds.put(R.id.complete, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    private long dirtyFlags = -1L;

    public ActivityReduceTemperatureSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityReduceTemperatureSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local field slots, so nothing is observed; this is why onFieldChange
        // reports no change for any slot.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 passes both masks in executeBindings (0x3 and 0x2), so a full invalidation
            // redoes the margin as well as the click.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setReduceTemperatureSuccess((com.pellaria.clean.nature.activities.ReduceTemperatureSuccess) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReduceTemperatureSuccess(@Nullable com.pellaria.clean.nature.activities.ReduceTemperatureSuccess ReduceTemperatureSuccess) {
        this.reduceTemperatureSuccess = ReduceTemperatureSuccess;
        synchronized (this) {
            // Only 0x1 is set here, so executeBindings reruns bindClick under mask 0x3 but skips
            // the margin block.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any bits set during the view updates
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.pellaria.clean.nature.activities.ReduceTemperatureSuccess reduceTemperatureSuccess = this.reduceTemperatureSuccess;

        if ((dirtyFlags & 0x3L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.imageView, reduceTemperatureSuccess, 0);
        }
        // This block runs only on a full invalidation, such as the constructor's first pass;
        // replacing the variable later leaves the margin as it was set.
        if ((dirtyFlags & 0x2L) != 0) {
            // keep the frame below the status bar
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
    }
}
