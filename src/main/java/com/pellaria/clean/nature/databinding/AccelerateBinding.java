/*
 * Keeps the acceleration screen's views in step with an Accelerate object. setAccelerate stores
 * the object and sets bit 0x2, while a change to its progressText ObservableField comes in through
 * onFieldChange and sets bit 0x1; both paths ask for a rebind. executeBindings later takes the
 * flags and clears them under the object lock, then updates only the views whose mask matches.
 * Each pass that touches the text re-registers whichever progressText the current Accelerate
 * holds, so the listener follows a swapped Accelerate.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

/**
 * Binds an Accelerate to the acceleration screen. 0x1 marks progressText, 0x2 the Accelerate
 * object, and 0x4 a full rebind.
 */
public class AccelerateBinding extends ActivityNatureAccelerateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the view with id percent into slot 5 of the array that mapBindings fills; the
     * constructor casts that slot to the LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.percent, 5);
    }
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView mboundView4;

    public AccelerateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccelerateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the single observable slot, number 0, that executeBindings
        // registers progressText into.
        super(bindingComponent, root, 1
            , (com.zaldelix.clean.ui.widgets.SVGA) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.svga.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Asks for a first rebind with only the full-rebind bit set, so that pass runs every
        // block, including the asset load and the margin, which no other bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 lies inside every mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only variable id 1 is accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setAccelerate((com.pellaria.clean.nature.activities.Accelerate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccelerate(@Nullable com.pellaria.clean.nature.activities.Accelerate Accelerate) {
        this.mAccelerate = Accelerate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcceleratePercentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceleratePercentText(androidx.databinding.ObservableField<java.lang.String> AcceleratePercentText, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true lets the base class schedule a
        // rebind, and false schedules none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> acceleratePercentText = null;
        com.pellaria.clean.nature.activities.Accelerate accelerate = mAccelerate;
        java.lang.String acceleratePercentTextGet = null;

        // Example: setAccelerate alone leaves flags 0x2, so this block, the click block (0x6) and
        // the text block run, but the 0x4 block does not; a progressText change alone (0x1) also
        // skips the click block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (accelerate != null) {
                    // read accelerate.percentText
                    acceleratePercentText = accelerate.progressText;
                }
                // Registers the current progressText as local field 0; passing null, when
                // accelerate or its field is null, drops the earlier registration.
                updateRegistration(0, acceleratePercentText);

                if (acceleratePercentText != null) {
                    // read accelerate.percentText.get()
                    acceleratePercentTextGet = acceleratePercentText.get();
                }
        }
        // Runs only on a full rebind, such as the one from the constructor or from invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.svga, "phone_acceleration.svga");
            com.tortazo.databinding.BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, accelerate, 0);
        }
        // The text is null when there is no Accelerate or no progressText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, acceleratePercentTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accelerate.progressText
        flag 1 (0x2L): accelerate
        flag 2 (0x4L): null
    flag mapping end*/
}
