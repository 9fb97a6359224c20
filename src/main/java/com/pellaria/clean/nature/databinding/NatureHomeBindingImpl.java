/*
 * Pushes three observable values of a NatureHomeViewModel into a progress bar and two text views,
 * and hands the view model to five clickable views. Setting the view model, or a change in one of
 * the observables, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under a lock and refreshes only the views whose bits are set.
 * updateRegistration slots 0, 1 and 2 watch memoryValue, progress and memoryUnit, and
 * onFieldChange routes their notifications back to the matching bit.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellaria.qingli.R;

public class NatureHomeBindingImpl extends FragmentNatureHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding tag are found by id: top and ll map to positions 9 and 10 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(com.pellaria.qingli.R.id.ll, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.TextView sizeText;
    @NonNull
    private final android.widget.TextView logoutText;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout mboundView1;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout mboundView2;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout mboundView3;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout mboundView4;

    public NatureHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views, positions 0 to 10, which the private constructor then
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NatureHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange;
        // positions 1, 10, 2 and 9 become the superclass's progressBar, ll, titleView and top.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.zaldelix.clean.ui.widgets.PercentWidthRelativeLayout) bindings[9]
            );
        // Clearing each tag removes the binding marker left by the layout; setRootTag then ties
        // the root view to this binding.
        this.progressBar.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[3];
        this.sizeText.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[4];
        this.logoutText.setTag(null);
        this.mboundView1 = (com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.zaldelix.clean.ui.widgets.PercentWidthLinearLayout) bindings[8];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind request, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only the full-rebind bit 0x10, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((com.pellaria.clean.nature.fragments.NatureHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pellaria.clean.nature.fragments.NatureHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new view model refreshes all views
            // and moves all three observable registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; in each handler only fieldId 0
        // marks a bit, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onProgressChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSizeTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressChanged(ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeTextChanged(ObservableField<java.lang.String> SizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during the
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.pellaria.clean.nature.fragments.NatureHomeViewModel viewModel = mViewModel;
        int progressGet = 0;
        java.lang.String sizeTextViewModelMemoryUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemoryValue = null;
        androidx.databinding.ObservableInt viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMemoryUnit = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // 0x19 is memoryValue, the view model or a full rebind. For example, a memoryUnit
                // change alone sets 0x4, which skips this block and the 0x1a block and reaches
                // only the 0x1c one, so only sizeText is touched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.memoryValue
                            viewModelMemoryValue = viewModel.memoryValue;
                        }
                        // With a null view model this registers null in slot 0, which drops any
                        // earlier watch there; titleGet then stays null.
                        updateRegistration(0, viewModelMemoryValue);

                        if (viewModelMemoryValue != null) {
                            // read viewModel.memoryValue.get()
                            titleGet = viewModelMemoryValue.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.progress
                            viewModelProgress = viewModel.progress;
                        }
                        updateRegistration(1, viewModelProgress);

                        // A null view model or a null progress field leaves progressGet at 0, so
                        // the bar is set to 0.
                        if (viewModelProgress != null) {
                            // read viewModel.progress.get()
                            progressGet = viewModelProgress.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.memoryUnit
                            viewModelMemoryUnit = viewModel.memoryUnit;
                        }
                        updateRegistration(2, viewModelMemoryUnit);

                        if (viewModelMemoryUnit != null) {
                            // read viewModel.memoryUnit.get()
                            sizeTextViewModelMemoryUnit = viewModelMemoryUnit.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar.setProgress(progressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, sizeTextViewModelMemoryUnit);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The numbers 0 to 4 tell the five clickable views apart while all of them get the
            // same view model; this runs only when the view model was replaced or on a full
            // rebind.
            com.tortazo.databinding.BindData.bindClick(this.logoutText, viewModel, 4);
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, viewModel, 1);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, viewModel, 2);
            com.tortazo.databinding.BindData.bindClick(this.mboundView4, viewModel, 3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleView shows the string read from memoryValue, while sizeText above shows the one
            // read from memoryUnit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.memoryValue
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.memoryUnit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
