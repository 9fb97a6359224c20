/*
 * Drives the guide's pager from a GuideActivity set as the activity variable. The object's
 * pagerAdapter supplies the pages, and its page observable picks the page shown. page is watched
 * under listener slot 0, so turning it re-runs only the page step. The adapter is read only when
 * the object itself changes or on a full pass.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.databinding.widget.ViewPager;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.GuideActivity;

/**
 * Binds the activity_guide layout: the pager gets the activity's pages and turns to its page.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Public so the page can reach the pager; its adapter and current page are written in
     * executeBindings.
     */
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private GuideActivity mGuideActivity;

    /**
     * Two slots: the root frame at 0 and the pager at 1.
     */
    public ActivityGuideBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: guideActivity.page, local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager = (ViewPager) bindings[1];
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 forces a full pass; masks 0x6 and 0x7 both include 0x4.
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
        // Only the activity id is taken; other ids return false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setGuideActivity((GuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideActivity(@Nullable GuideActivity GuideActivity) {
        this.mGuideActivity = GuideActivity;
        synchronized(this) {
            // Flag 1 marks a new object, which makes the adapter and the page both be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public GuideActivity getGuideActivity() {
        return mGuideActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the page observable, exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideActivityPage((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideActivityPage(ObservableInt GuideActivityPage, int fieldId) {
        // Only a whole-value change marks flag 0; other field ids return false.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a page turn during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        GuideActivity guideActivity = mGuideActivity;
        ViewPagerAdapter guideActivityPagerAdapter = null;
        ObservableInt guideActivityPage = null;
        int guideActivityPageGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x6 leaves out flag 0, so a page turn alone keeps the current adapter and does
            // not read it again.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (guideActivity != null) {
                        // read guideActivity.pagerAdapter
                        guideActivityPagerAdapter = guideActivity.pagerAdapter;
                    }
            }

                // page is read on every pass, since the page step below runs on any bit.
                if (guideActivity != null) {
                    // read guideActivity.page
                    guideActivityPage = guideActivity.page;
                }
                // Keeps listener slot 0 on the current object's page; a null object drops it.
                updateRegistration(0, guideActivityPage);


                // With no object or no page observable, the page falls back to 0.
                if (guideActivityPage != null) {
                    // read guideActivity.page.get()
                    guideActivityPageGet = guideActivityPage.get();
                }
        }
        // The pages go in before the pager is turned.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null object gives a null adapter, which leaves the pager empty.
            this.viewPager.setAdapter(guideActivityPagerAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 covers all three flags; for example, a page change alone (0x1) runs only
            // this call and leaves the adapter as it is.
            BindData.setPage(this.viewPager, guideActivityPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideActivity.page
        flag 1 (0x2L): guideActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
