/*
 * Keeps the push-settings screen in step with one PushActivity. The activity's pushChecked flag is
 * observed and turned into the push_on or push_off drawable for the switch view, and the back and
 * switch views are passed to BindData.bindClick with indices 0 and 1. Bits in mDirtyFlags record
 * what changed: pushChecked as 0x1, the activity as 0x2 and a full invalidation as 0x4.
 * executeBindings acts only on the masks those bits hit.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.ui.activities.PushActivity;

/**
 * Binds the activity_push layout: the back icon (click 0) and the push switch (click 1), whose
 * picture follows the activity's pushChecked.
 */
public class ActivityPushBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView switchImage;
    // variables
    @Nullable
    private PushActivity mPushActivity;

    public ActivityPushBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in layout order: the root layout, backImage and switchImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPushBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: pushActivity.pushChecked, local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.switchImage = (ImageView) bindings[2];
        this.switchImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor ends with this call, so the first bind always sees exactly 0x4
                // and runs every branch.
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
        // Only the activity variable id is accepted; for any other id the method returns false.
        if (BR.activity == variableId) {
            setPushActivity((PushActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPushActivity(@Nullable PushActivity PushActivity) {
        this.mPushActivity = PushActivity;
        synchronized(this) {
            // A new or repeated activity sets bit 1, which rewires both clicks and re-reads
            // pushChecked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public PushActivity getPushActivity() {
        return mPushActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds pushActivity.pushChecked, so the cast to
                // ObservableBoolean holds.
                return onChangePushActivityPushChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePushActivityPushChecked(ObservableBoolean PushActivityPushChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 matches the 0x7 drawable mask but not the 0x6 click mask, so toggling
                    // the flag only swaps the picture.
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
        PushActivity pushActivity = mPushActivity;
        ObservableBoolean pushActivityPushChecked = null;
        // Stays false when the activity or its field is null, so those cases show push_off.
        boolean pushActivityPushCheckedGet = false;
        int pushActivityPushCheckedDrawablePushOnDrawablePushOff = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (pushActivity != null) {
                    // read pushActivity.pushChecked
                    pushActivityPushChecked = pushActivity.pushChecked;
                }
                // Re-registered each pass so the listener tracks the current activity's field, or
                // nothing when that field is null.
                updateRegistration(0, pushActivityPushChecked);


                if (pushActivityPushChecked != null) {
                    // read pushActivity.pushChecked.get()
                    pushActivityPushCheckedGet = pushActivityPushChecked.get();
                }

                // read pushActivity.pushChecked.get() ? @drawable/push_on : @drawable/push_off
                pushActivityPushCheckedDrawablePushOnDrawablePushOff = ((pushActivityPushCheckedGet) ? (R.drawable.push_on) : (R.drawable.push_off));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask as the computation above, so the picture is sent whenever the
            // drawable id was recomputed.
            BindData.bindSrc(this.switchImage, pushActivityPushCheckedDrawablePushOnDrawablePushOff);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new activity or a full invalidation. The switch view gets click
            // index 1 as well as its picture.
            BindData.bindClick(this.backImage, pushActivity, 0);
            BindData.bindClick(this.switchImage, pushActivity, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushActivity.pushChecked
        flag 1 (0x2L): pushActivity
        flag 2 (0x4L): null
        flag 3 (0x8L): pushActivity.pushChecked.get() ? @drawable/push_on : @drawable/push_off
    flag mapping end*/
}
