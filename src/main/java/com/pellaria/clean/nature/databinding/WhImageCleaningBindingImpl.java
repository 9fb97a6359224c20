/*
 * Concrete binding for the image cleaning layout: it shows the bound WhImageCleaning's sizeText in
 * the title view, wires a click on the image to that object and loads an SVGA animation.
 * mapBindings fills six slots: 0 root scroll view, 1 image, 2 animation view, 3 title text, 4 and
 * 5 the views with ids fl_layout and tv_tip. Three dirty bits drive executeBindings: 0x1 when the
 * observed sizeText changes, 0x2 when the WhImageCleaning is replaced, 0x4 on invalidateAll, and
 * each view update runs only for the bits it depends on.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellaria.qingli.R;

public class WhImageCleaningBindingImpl extends ImageCleaningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public WhImageCleaningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WhImageCleaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, slot 0, which holds the sizeText field registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.animView.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x4, so the first pass loads the animation
        // and binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setCleaning((com.pellaria.clean.nature.activities.WhImageCleaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleaning(@Nullable com.pellaria.clean.nature.activities.WhImageCleaning Cleaning) {
        this.cleaning = Cleaning;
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
                // Local field 0 is the sizeText field registered by updateRegistration in
                // executeBindings.
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports; other ids are
        // ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.String> titleGet = null;
        com.pellaria.clean.nature.activities.WhImageCleaning cleaning = this.cleaning;

        if ((dirtyFlags & 0x7L) != 0) {



                if (cleaning != null) {
                    // read cleaning.sizeText
                    titleGet = cleaning.sizeText;
                }
            // Registers sizeText as local field 0 so its changes reach onFieldChange; a null value
            // drops any earlier registration, and a null cleaning leaves the title text null.
            updateRegistration(0, titleGet);


                if (titleGet != null) {
                    // read cleaning.sizeText.get()
                    titleJavaLangObjectNull = titleGet.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 triggers this, so the asset loads on invalidateAll but not when the
            // title or cleaning object changes.
            com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.animView, "pic_clean.svga");
        }
        // Example: after sizeText.set alone the flags are 0x1, and 0x1 & 0x6 = 0, so the click is
        // not rebound; a new cleaning object (0x2) gives 0x2 & 0x6 = 2 and does rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, cleaning, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleaning.sizeText
        flag 1 (0x2L): cleaning
        flag 2 (0x4L): null
    flag mapping end*/
}
