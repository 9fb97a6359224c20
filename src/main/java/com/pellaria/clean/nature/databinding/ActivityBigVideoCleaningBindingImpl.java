/*
 * Binds the big-video cleaning screen's views to a WhBigVideoCleaning variable and tracks what
 * needs redrawing in a bit mask of dirty flags. Three things each set a bit and request a rebind:
 * setting the variable, a change to its observable sizeText field, or invalidateAll.
 * executeBindings then takes and clears the mask and updates only the views whose bits are set.
 * The constructor calls invalidateAll, so the first pass loads the animation, wires the click and
 * fills the size text.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.qingli.R;

public class ActivityBigVideoCleaningBindingImpl extends BigVideoCleaningBinding {

    /**
     * There are no included layouts; sViewsWithIds supplies slots 4 and 5 by view id, and the
     * other slots come from mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * The bits are 0x1 for a sizeText change, 0x2 for a replaced variable and 0x4 for a full
     * invalidation. The field starts at -1, but the constructor's invalidateAll overwrites it with
     * 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityBigVideoCleaningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityBigVideoCleaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots; slot 0 holds the variable's
        // sizeText field.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
                , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.svga.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.mediumText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses no work, because 0x4 passes every mask in
            // executeBindings (0x7, 0x4 and 0x6).
            dirtyFlags = 0x4L;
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
            setBigVideoCleaning((com.pellaria.clean.nature.activities.WhBigVideoCleaning) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBigVideoCleaning(@Nullable com.pellaria.clean.nature.activities.WhBigVideoCleaning BigVideoCleaning) {
        this.bigVideoCleaning = BigVideoCleaning;
        synchronized (this) {
            // Bit 0x2 reruns the click binding (mask 0x6) and the size text (mask 0x7), but not
            // the asset load, which needs 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCleaningField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleaningField(androidx.databinding.ObservableField<java.lang.String> CleaningField, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views update
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            androidx.databinding.ObservableField<java.lang.String> cleaningField = null;
            java.lang.String cleaningFieldGet = null;
            java.lang.String cleaningSizeText = null;
        com.pellaria.clean.nature.activities.WhBigVideoCleaning bigVideoCleaning = this.bigVideoCleaning;
        if ((dirtyFlags & 0x7L) != 0) {

            // read bigVideoCleaning.sizeText
            cleaningField = (bigVideoCleaning != null) ? bigVideoCleaning.sizeText : null;
            // Points slot 0 at the current variable's sizeText, so after the variable is replaced,
            // changes to the old field stop reaching onFieldChange; a null variable gives a null
            // field here.
            updateRegistration(0, cleaningField);
            // read bigVideoCleaning.sizeText.get()
            cleaningFieldGet = (cleaningField != null) ? cleaningField.get() : null;
            cleaningSizeText = cleaningFieldGet;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            SVGA.loadAsset(this.svga, "video_clean.svga");
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.imageView, bigVideoCleaning, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a sizeText change alone gives mask 0x1, so only this setText runs; a
            // null variable or value sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediumText, cleaningSizeText);
        }
    }
}
