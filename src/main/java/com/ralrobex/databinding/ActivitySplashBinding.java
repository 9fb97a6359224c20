/*
 * Drives the splash screen from a SplashActivity. Four observables on it — isLoading, progress,
 * progressText and privacyText — are watched under slots 0 to 3. A new viewModel sets 0x10 and
 * invalidateAll sets 0x20. Each observable callback passes through onFieldChange and onChangeField
 * into mDirtyFlags. executeBindings later swaps the flags out and applies only the updates whose
 * masks they hit. A new viewModel or a full refresh re-reads every observable and rebinds both
 * clicks, while the link movement method is applied only on a full refresh.
 */
package com.ralrobex.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.SplashActivity;

/**
 * Binding of layout activity_splash for a SplashActivity (variable viewModel): isLoading shows the
 * progress panel, or else the privacy prompt; progress and progressText drive the bar and its label;
 * privacyText fills the prompt, whose links need LinkMovementMethod; agree reports click 0 and
 * decline click 1.
 */
public class ActivitySplashBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private SplashActivity mViewModel;

    public ActivitySplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are collected, indexes 0 to 7, cast in order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run by now, so this overwrites the all-ones
        // mDirtyFlags with 0x20. The first bind therefore covers every view and also sets the
        // movement method.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // that is not a SplashActivity fails the cast.
        if (com.zaldelix.clean.BR.viewModel == variableId) {
            setViewModel((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SplashActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every mask tested in executeBindings except 0x20. All four
            // observables are re-read from the new viewModel, and both clicks are rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so slot 2 (progressText) becomes 0x4. An id outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField(fieldId, 0x1L);
            case 1 :
                return onChangeField(fieldId, 0x2L);
            case 2 :
                return onChangeField(fieldId, 0x4L);
            case 3 :
                return onChangeField(fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeField(int fieldId, long flag) {
        // Only a whole-value change marks the flag. A change reported for any other property id
        // returns false, and the views stay as they are.
        if (fieldId == com.zaldelix.clean.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a callback during this pass leaves its bit
            // set for a later pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashActivity viewModel = mViewModel;
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        ObservableField<String> viewModelProgressText = null;
        String viewModelProgressTextGet = null;
        ObservableField<SpannableString> viewModelPrivacyText = null;
        SpannableString viewModelPrivacyTextGet = null;

        // 0x3f admits any of the six bits. Each inner mask joins one observable's bit with 0x30 (a
        // new viewModel or a full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Re-points slot 0 at the current isLoading, or at nothing when viewModel is
                    // null, so an earlier viewModel's flag stops triggering rebinds.
                    updateRegistration(0, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // The two panels always get opposite visibility. Loading true gives
                    // mboundView1 VISIBLE and mboundView4 GONE; false gives the reverse. With a
                    // null viewModel or isLoading, the default false shows the prompt panel.
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // progress defaults to 0, so a missing viewModel or observable sets the bar to
                    // 0 below.
                    updateRegistration(1, viewModelProgress);
                    if (viewModelProgress != null) {
                        viewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.progressText;
                    }
                    // Slot 2 tracks progressText, so each new label value sets 0x4 and refreshes
                    // only mboundView3.
                    updateRegistration(2, viewModelProgressText);
                    if (viewModelProgressText != null) {
                        viewModelProgressTextGet = viewModelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.privacyText
                        viewModelPrivacyText = viewModel.privacyText;
                    }
                    // Slot 3 tracks privacyText, so setting a new SpannableString on it sets 0x8
                    // and refreshes the prompt text alone.
                    updateRegistration(3, viewModelPrivacyText);
                    if (viewModelPrivacyText != null) {
                        viewModelPrivacyTextGet = viewModelPrivacyText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setProgress(viewModelProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelProgressTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPrivacyTextGet);
        }
        // The clicks depend only on the viewModel reference, so observable changes never rebind
        // them. A null viewModel is handed to bindClick unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView6, viewModel, 0);
            com.tortazo.databinding.BindData.bindClick(this.mboundView7, viewModel, 1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The privacy text carries ClickableSpans, which only react with this movement method.
            this.mboundView5.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.progressText
        flag 3 (0x8L): viewModel.privacyText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
