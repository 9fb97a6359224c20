/*
 * Binds a PushSet to a switch row: it reads pushSet.pushEnabled, shows the nature_open or
 * nature_close image on iconImage and attaches click handling to iconImage and imageSwitch through
 * BindData. Changes arrive through setPushSet, invalidateAll or the observable pushEnabled, and
 * each one ORs a bit into mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits, then reapplies only the view updates those
 * bits call for. The constructor maps six views, hands four of them to the superclass and calls
 * invalidateAll so that the first pass binds everything.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pellaria.qingli.R;
import com.tortazo.databinding.BindData;
import com.pellaria.clean.nature.activities.PushSet;

public class PushSetSwitchBinding extends ActivityNaturePushSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id names its slot in
        // the bindings array: title lands at index 3, bg at 4 and tv at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.pellaria.qingli.R.id.bg, 4);
        sViewsWithIds.put(com.pellaria.qingli.R.id.tv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageSwitch;
    @Override
    protected void executeBindings() {
        boolean pushSetPushEnabledGet = false;
        ObservableBoolean pushSetPushEnabled = null;
        int localizedCompatDrawableNatureOpenNatureClose = 0;
        long dirtyFlags = 0;
        // The snapshot and clear use the same lock as the setters, so a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PushSet pushSet = this.pushSet;

        if ((dirtyFlags & 0x7L) != 0) {


                if (pushSet != null) {
                    // read PushSet.pushEnabled
                    pushSetPushEnabled = pushSet.pushEnabled;
                }
                // Registers a listener on the current pushEnabled observable as local field 0,
                // replacing any earlier one, so a later set() on it reaches onFieldChange; a null
                // value drops the registration.
                updateRegistration(0, pushSetPushEnabled);


                if (pushSetPushEnabled != null) {
                    // read PushSet.pushEnabled.get()
                    pushSetPushEnabledGet = pushSetPushEnabled.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(pushSetPushEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read PushSet.pushEnabled.get() ? @mipmap/nature_open : @mipmap/nature_close
                localizedCompatDrawableNatureOpenNatureClose = ((pushSetPushEnabledGet) ? (com.pellaria.qingli.R.mipmap.nature_open) : (com.pellaria.qingli.R.mipmap.nature_close));
        }
        // Example: when only pushEnabled flips to true, dirtyFlags is 0x1, so this image update
        // runs with nature_open, while the 0x6 check below fails and the click bindings stay as
        // they were.
        if ((dirtyFlags & 0x7L) != 0) {
            BindData.bindSrc(this.iconImage, localizedCompatDrawableNatureOpenNatureClose);
        }
        // The click bindings depend only on the pushSet object itself, so they rerun for a new
        // pushSet (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            BindData.bindClick(this.iconImage, pushSet, 1);
            BindData.bindClick(this.imageSwitch, pushSet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pushSet.pushEnabled
        flag 1 (0x2L): pushSet
        flag 2 (0x4L): null
        flag 3 (0x8L): pushSet.pushEnabled.get() ? @mipmap/nature_open : @mipmap/nature_close
        flag 4 (0x10L): pushSet.pushEnabled.get() ? @mipmap/nature_open : @mipmap/nature_close
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; 0x4 alone still passes both masks in
                // executeBindings, so every view is rebound.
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
        // Only variable id 1 is handled, and any other id returns false, telling the caller that
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setPushSet((PushSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushSet(@Nullable PushSet PushSet) {
        this.pushSet = PushSet;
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
            return onChangePushSetPushEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePushSetPushEnabled(ObservableBoolean PushSetPushEnabled, int fieldId) {
        // Only fieldId 0 marks pushEnabled dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public PushSetSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PushSetSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single pushEnabled
        // registration; the four views passed here are held by the superclass.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once mapBindings has used them to locate the views.
        this.iconImage.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageSwitch = (android.widget.ImageView) bindings[1];
        this.imageSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the image and click bindings
        // even before setPushSet is called; with a null pushSet the image falls back to
        // nature_close.
        invalidateAll();
    }
}
