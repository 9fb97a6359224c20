/*
 * Shows or hides the web screen's title bar, fills its text from a WebActivity variable, and wires
 * the back view to click 0. The variable's title (ObservableField<String>) and showTitle
 * (ObservableBoolean) are watched through local slots 0 and 1. A change in either, a new variable,
 * or invalidateAll sets bit 0x1, 0x2, 0x4 or 0x8 and requests a rebind. executeBindings reads only
 * what the set bits call for, re-registers on the current fields and updates the frame's
 * visibility, the click handler and the text.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.WebActivity;

/**
 * Binding of layout activity_web: the title bar (shown when activity.showTitle), its back button
 * (click 0) and its text (activity.title).
 */
public class ActivityWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private WebActivity mActivity;

    public ActivityWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root LinearLayout, the title frame, the back text
        // and the title text, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, for title and showTitle.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // mDirtyFlags is declared after the methods, but field initialisers run before this body,
        // so this call still overwrites its all-ones start with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is in every mask executeBindings tests, so it forces a full
                // rebind.
                mDirtyFlags = 0x8L;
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
        if (com.tortazo.databinding.BR.activity == variableId) {
            setActivity((WebActivity) variable);
        }
        else {
            // Any other id is reported as not set, so a caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable WebActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.tortazo.databinding.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number decides the cast: executeBindings registers title under slot 0 and
        // showTitle under slot 1, so the two places must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeActivityShowTitle((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityTitle(ObservableField<String> ActivityTitle, int fieldId) {
        // Only a whole-value change counts; any other property id is ignored and no rebind
        // follows.
        if (fieldId == com.tortazo.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityShowTitle(ObservableBoolean ActivityShowTitle, int fieldId) {
        if (fieldId == com.tortazo.databinding.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebActivity activity = mActivity;
        ObservableField<String> activityTitle = null;
        String activityTitleGet = null;
        ObservableBoolean activityShowTitle = null;
        boolean activityShowTitleGet = false;
        int activityShowTitleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is title (0x1), the variable (0x4) or invalidation (0x8); a showTitle
            // change alone (0x2) skips this read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.title
                        activityTitle = activity.title;
                    }
                    // Moves slot 0's listener to the current title, or leaves the slot empty when
                    // the activity or its title is null.
                    updateRegistration(0, activityTitle);


                    if (activityTitle != null) {
                        // read activity.title.get()
                        activityTitleGet = activityTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activity != null) {
                        // read activity.showTitle
                        activityShowTitle = activity.showTitle;
                    }
                    updateRegistration(1, activityShowTitle);


                    if (activityShowTitle != null) {
                        // read activity.showTitle.get()
                        activityShowTitleGet = activityShowTitle.get();
                    }
                    // A null activity or showTitle leaves the flag false, so the bar becomes GONE
                    // and takes no space, rather than INVISIBLE.
                    activityShowTitleViewVISIBLEViewGONE = ((activityShowTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(activityShowTitleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a new variable or an invalidation rewires the click; field changes never touch
            // it.
            com.tortazo.databinding.BindData.bindClick(this.mboundView2, activity, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.title
        flag 1 (0x2L): activity.showTitle
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
