/*
 * Keeps the splash screen's views in step with a Splash object. Setting the splash or changing one
 * of its four observable fields raises a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and touches only the views whose bits are set. onFieldChange
 * receives changes from the observables that executeBindings registered under local ids 0 to 3,
 * and setSplash receives the splash itself. Every read and write of mDirtyFlags holds the object's
 * monitor.
 */
package com.pellaria.clean.nature.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.smtt.sdk.VideoWebView;
import com.tortazo.databinding.BindData;
import com.pellaria.clean.nature.activities.Splash;
import com.pellaria.qingli.R;

/**
 * Binds a Splash (variable 1): showContent shows the progress bar and its text, or else the
 * privacy prompt; progress and progressText drive the bar and its label; privacyText fills the
 * prompt, whose links need LinkMovementMethod; agree reports click 0 and decline click 1.
 */
public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 7 to 16 of the bindings
        // array, while slots 0 to 6 hold the bound views, so the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_slogan, 10);
        sViewsWithIds.put(R.id.iv_rocket, 11);
        sViewsWithIds.put(R.id.iv_shield, 12);
        sViewsWithIds.put(R.id.iv_flash, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
        sViewsWithIds.put(R.id.tv_subtitle, 15);
        sViewsWithIds.put(R.id.vv, 16);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one past the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching localFieldId 0
        // to 3 in onFieldChange. Each cast takes a view from the slot mapBindings gave it, so
        // these slot numbers must stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 4
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (VideoWebView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.buttonText.setTag(null);
        this.descText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before a Splash is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x20 and drops any earlier bits. Every mask in
                // executeBindings includes 0x20, so the next pass rewrites all views and reapplies
                // the movement method.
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
        // Only variable id 1 is known here; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setSplash((Splash) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplash(@Nullable Splash Splash) {
        this.splash = Splash;
        synchronized(this) {
            // Bit 0x10 marks the splash as replaced, which makes every group in executeBindings
            // reread its field from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id is the slot passed to updateRegistration in executeBindings, and each maps
        // to its own dirty bit; for example, a change on the progress observable (slot 1) sets
        // 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeField((ObservableBoolean) object, fieldId, 0x1L);
            case 1 :
                return onChangeField((ObservableInt) object, fieldId, 0x2L);
            case 2 :
                return onChangeField((ObservableField<String>) object, fieldId, 0x4L);
            case 3 :
                return onChangeField((ObservableField<SpannableString>) object, fieldId, 0x8L);
        }
        return false;
    }
    private boolean onChangeField(Object field, int fieldId, long flag) {
        // The Observable types used here report a change of value with field id 0, so only that id
        // sets the bit. Returning true lets the base class schedule the rebind, and any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives while views are
        // being set raises a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Splash splash = this.splash;
        ObservableBoolean splashShowContent = null;
        boolean splashShowContentGet = false;
        int splashShowContentViewVISIBLEViewGONE = 0;
        int splashShowContentViewGONEViewVISIBLE = 0;
        ObservableInt splashProgress = null;
        int splashProgressGet = 0;
        ObservableField<String> splashProgressText = null;
        String splashProgressTextGet = null;
        ObservableField<SpannableString> splashPrivacyText = null;
        SpannableString splashPrivacyTextGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers showContent, the splash and the full refresh. For example, a
            // progress-only change sets 0x2, and 0x2 & 0x31 is 0, so visibility is not recomputed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (splash != null) {
                        // read splash.showContent
                        splashShowContent = splash.showContent;
                    }
                    // Registers slot 0 on the current observable, or clears the slot when the
                    // splash or its field is null, so later changes reach onFieldChange from the
                    // current object only.
                    updateRegistration(0, splashShowContent);
                    if (splashShowContent != null) {
                        // read splash.showContent.get()
                        splashShowContentGet = splashShowContent.get();
                    }
                    // A null splash or field leaves the value false, which hides the bar and its
                    // text and shows the container.
                    splashShowContentViewVISIBLEViewGONE = ((splashShowContentGet) ? (View.VISIBLE) : (View.GONE));
                    splashShowContentViewGONEViewVISIBLE = ((splashShowContentGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (splash != null) {
                        // read splash.progress
                        splashProgress = splash.progress;
                    }
                    updateRegistration(1, splashProgress);
                    if (splashProgress != null) {
                        // read splash.progress.get()
                        splashProgressGet = splashProgress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (splash != null) {
                        // read splash.progressText
                        splashProgressText = splash.progressText;
                    }
                    updateRegistration(2, splashProgressText);
                    if (splashProgressText != null) {
                        // read splash.progressText.get()
                        splashProgressTextGet = splashProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (splash != null) {
                        // read splash.privacyText
                        splashPrivacyText = splash.privacyText;
                    }
                    updateRegistration(3, splashPrivacyText);
                    if (splashPrivacyText != null) {
                        // read splash.privacyText.get()
                        splashPrivacyTextGet = splashPrivacyText.get();
                    }
            }
        }
        // Uses the same mask as the read above, so the visibility values are applied only in a
        // pass that computed them.
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(splashShowContentViewVISIBLEViewGONE);
            this.hintText.setVisibility(splashShowContentViewVISIBLEViewGONE);
            // The container always takes the opposite visibility of the bar, so exactly one of the
            // two is shown.
            this.container.setVisibility(splashShowContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setProgress(splashProgressGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, splashProgressTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.descText, splashPrivacyTextGet);
        }
        // 0x30 leaves out the field bits. The click handlers depend only on which Splash object is
        // bound, so they are rebound only when it is replaced or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            BindData.bindClick(this.buttonText, splash, 0);
            BindData.bindClick(this.footerText, splash, 1);
        }
        // Only the full-refresh bit leads here, so this runs after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            // The privacy text carries ClickableSpans, which only react with this movement method.
            this.descText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splash.showContent
        flag 1 (0x2L): splash.progress
        flag 2 (0x4L): splash.progressText
        flag 3 (0x8L): splash.privacyText
        flag 4 (0x10L): splash
        flag 5 (0x20L): null
    flag mapping end*/
}
