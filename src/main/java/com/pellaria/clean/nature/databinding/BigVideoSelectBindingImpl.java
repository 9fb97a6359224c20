/*
 * Binds the big-video selection screen to a BigVideoSelect object: it gives a RecyclerView the
 * object's adapter, sets two texts from its observable sizeText and selectAllText fields, and
 * attaches click handling to three views. One dirty-flag word, guarded by this object's lock,
 * holds all pending work. setVideoSelect and field changes set bits, requestRebind schedules
 * executeBindings, and executeBindings takes the bits and updates only the views whose mask
 * matches. Field changes arrive through onFieldChange because executeBindings registers the two
 * fields under local ids 0 and 1.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class BigVideoSelectBindingImpl extends ActivityNatureVideoSelectBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take no binding expressions, so mapBindings places their views at indexes 5
        // and 6 of the bindings array, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView2;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MediumTextView mboundView3;

    public BigVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BigVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observable fields this binding can register, matching the
        // local ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once each view has been looked up, setRootTag records this binding on
        // the root view, and invalidateAll schedules the first full bind.
        this.closeImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and falls inside every mask tested in
                // executeBindings, so the next pass refreshes all views.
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
        // 1 is the binding variable id of the activity
        if (1 == variableId) {
            setVideoSelect((com.pellaria.clean.nature.activities.BigVideoSelect) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoSelect(@Nullable com.pellaria.clean.nature.activities.BigVideoSelect VideoSelect) {
        this.videoSelect = VideoSelect;
        synchronized(this) {
            // 0x4 lies inside masks 0xc, 0xd and 0xe, so a new variable triggers the adapter
            // update, the click bindings and both text updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is sizeText and 1 is selectAllText.
        // Returning true marks the change as relevant, so the base class requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onSizeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDescChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSizeChanged(androidx.databinding.ObservableField<java.lang.String> videoSelectSizeText, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id is ignored
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescChanged(androidx.databinding.ObservableField<java.lang.String> videoSelectSelectAllText, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoSelectSizeTextGetResourcesGetStringCleanSize = null;
        java.lang.String videoSelectSizeTextGet = null;
        java.lang.String videoSelectSelectAllTextGet = null;
        com.pellaria.clean.nature.activities.BigVideoSelect videoSelect = this.videoSelect;
        androidx.databinding.ObservableField<java.lang.String> videoSelectSizeText = null;
        app.adapter.SelectVideoWhAdapter videoSelectAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> videoSelectSelectAllText = null;

        // Example: if only sizeText changed, the flags are 0x1; 0x1 & 0xd is non-zero while 0x1 &
        // 0xc and 0x1 & 0xe are zero, so only the size text is recomputed and set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (videoSelect != null) {
                        // read videoSelect.adapter
                        videoSelectAdapter = videoSelect.adapter;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (videoSelect != null) {
                        // read videoSelect.sizeText
                        videoSelectSizeText = videoSelect.sizeText;
                    }
                    // Called even when the field is null, which drops any earlier listener on
                    // local id 0, so a cleared or replaced field stops triggering rebinds.
                    updateRegistration(0, videoSelectSizeText);


                    if (videoSelectSizeText != null) {
                        // read videoSelect.sizeText.get()
                        videoSelectSizeTextGet = videoSelectSizeText.get();
                    }


                    // read String.format(sizeText.getResources().getString(R.string.clean_size), videoSelect.sizeText.get())
                    videoSelectSizeTextGetResourcesGetStringCleanSize = java.lang.String.format(sizeText.getResources().getString(R.string.clean_size), videoSelectSizeTextGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (videoSelect != null) {
                        // read videoSelect.selectAllText
                        videoSelectSelectAllText = videoSelect.selectAllText;
                    }
                    updateRegistration(1, videoSelectSelectAllText);


                    if (videoSelectSelectAllText != null) {
                        // read videoSelect.selectAllText.get()
                        videoSelectSelectAllTextGet = videoSelectSelectAllText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Runs only for a new variable or a full invalidation. videoSelect is passed even
                // when null, with a different integer for each of the three views.
                com.tortazo.databinding.BindData.bindClick(this.closeImage, videoSelect, 0);
            this.mboundView2.setAdapter(videoSelectAdapter);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, videoSelect, 1);
                com.tortazo.databinding.BindData.bindClick(this.sizeText, videoSelect, 2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoSelectSelectAllTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, videoSelectSizeTextGetResourcesGetStringCleanSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoSelect.sizeText
        flag 1 (0x2L): videoSelect.selectAllText
        flag 2 (0x4L): videoSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
