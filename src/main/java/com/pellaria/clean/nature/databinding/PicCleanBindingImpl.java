/*
 * Binds the picture-cleaning screen to a PicClean. Two text views show its observable totalSize
 * and cleanSize, two recycler views take its adapters, three views route clicks to it, and a frame
 * is given a top margin equal to the status bar height. setPicClean, invalidateAll and the two
 * field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then copies
 * and clears those bits and updates only the views whose inputs changed. Both observable fields
 * are registered again on each relevant pass, so replacing picClean moves the listeners to the new
 * object's fields.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.FontTextView;
import com.tortazo.databinding.BindData;
import com.pellaria.clean.nature.activities.PicClean;
import com.pellaria.qingli.R;

/**
 * The picClean variable and the six views passed up in the constructor live in the superclass. The
 * four views declared here are reachable only through this class.
 */
public class PicCleanBindingImpl extends PicCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_units is the only id without an expression, so it sits in the last slot, 9.
        sViewsWithIds.put(R.id.tv_units, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageBack;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView recyclerPics;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView recyclerUnits;
    @Override
    protected void executeBindings() {
        String picCleanCleanSizeGet = null;
        java.lang.String picCleanTotalSizeText = null;
        app.adapter.ScreenWhAdapter picCleanPicAdapter = null;
        java.lang.String picCleanTotalSizeGet = null;
        app.adapter.ImageWhAdapter picCleanBigPicAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> picCleanCleanSize = null;
        androidx.databinding.ObservableField<java.lang.String> picCleanTotalSize = null;
        // Taking and clearing the bits under the lock means a field change arriving mid-pass sets
        // a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass sees the same picClean.
        final PicClean picClean = this.picClean;

        // 0xf is the union of all four flags. Each inner block tests only the flags its outputs
        // depend on.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is a textView field change, a new picClean or a full invalidate. A fontTextView
            // change (0x2) leaves this text alone.
            if ((dirtyFlags & 0xdL) != 0) {


                    // For example, a totalSize change alone sets 0x1. Here 0x1 & 0xd is nonzero,
                    // so this block runs, while 0x1 & 0xc and 0x1 & 0xe are zero, so the adapters
                    // and cleanSize are left untouched.
                    if (picClean != null) {
                        // read picClean.totalSize
                        picCleanTotalSize = picClean.totalSize;
                    }
                // Local field 0 tracks picClean.totalSize. Re-registering with null drops the
                // listener on the previous field.
                updateRegistration(0, picCleanTotalSize);


                    // If the field is missing, the value stays null when the text is built.
                    if (picCleanTotalSize != null) {
                        // read picClean.totalSize.get()
                        picCleanTotalSizeGet = picCleanTotalSize.get();
                    }


                    // read (picClean.totalSize.get()) + "照片"
                    picCleanTotalSizeText = (picCleanTotalSizeGet) + "\u7167\u7247";
            }
            // Both adapters come straight from picClean, so only a new picClean or a full
            // invalidate (0xc) re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {


                    // When picClean is null, both adapter locals stay null.
                    if (picClean != null) {
                        // read picClean.picAdapter
                        picCleanPicAdapter = picClean.picAdapter;
                        // read picClean.bigPicAdapter
                        picCleanBigPicAdapter = picClean.bigPicAdapter;
                    }
            }
            // For example, a cleanSize change sets 0x2. Here 0x2 & 0xe is nonzero while 0x2 & 0xd
            // is zero, so only the cleanSize text is redone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (picClean != null) {
                        // read picClean.cleanSize
                        picCleanCleanSize = picClean.cleanSize;
                    }
                // Local field 1 tracks picClean.cleanSize. Its changes set 0x2, which only the
                // 0xe blocks react to.
                updateRegistration(1, picCleanCleanSize);


                    // The value is shown as it is, without any suffix.
                    if (picCleanCleanSize != null) {
                        // read picClean.cleanSize.get()
                        picCleanCleanSizeGet = picCleanCleanSize.get();
                    }
            }
        }
        // When picClean is null, both recycler adapters are set to null. Action ids 2, 1 and 0 go
        // to the two layouts and the back image.
        if ((dirtyFlags & 0xcL) != 0) {

            BindData.bindClick(this.linearLayout, picClean, 2);
            BindData.bindClick(this.linearLayout2, picClean, 1);
            BindData.bindClick(this.imageBack, picClean, 0);
            this.recyclerPics.setAdapter(picCleanPicAdapter);
            this.recyclerUnits.setAdapter(picCleanBigPicAdapter);
        }
        // The status bar margin is applied only on a full invalidate (0x8). Replacing picClean
        // does not reapply it.
        if ((dirtyFlags & 0x8L) != 0) {

            // The status bar height is read at bind time, on each full invalidate.
            BindData.setTopMargin(this.frameLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the total size text that was built above, including its fixed suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, picCleanTotalSizeText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When picClean or its cleanSize is null, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, picCleanCleanSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picClean.totalSize
        flag 1 (0x2L): picClean.cleanSize
        flag 2 (0x4L): picClean
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every check (0xf, 0xd, 0xc, 0xe and 0x8), so all views rebind.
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
        // Only id 1, picClean, is accepted. Any other id returns false so the caller knows there
        // is no such variable.
        if (1 == variableId) {
            setPicClean((PicClean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicClean(@Nullable PicClean PicClean) {
        this.picClean = PicClean;
        synchronized(this) {
            // 0x4 rebinds everything except the status bar margin.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the picClean property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration calls: 0 is totalSize and 1 is
        // cleanSize.
        switch (localFieldId) {
        case 0 :
            return onChangePicCleanTotalSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangePicCleanCleanSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePicCleanTotalSize(androidx.databinding.ObservableField<java.lang.String> PicCleanTotalSize, int fieldId) {
        // Only fieldId 0 counts. The resulting 0x1 rebinds only the total size text, per the 0xd
        // check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicCleanCleanSize(androidx.databinding.ObservableField<java.lang.String> PicCleanCleanSize, int fieldId) {
        // Only fieldId 0 counts. The resulting 0x2 rebinds only the clean size text, per the 0xe
        // check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    public PicCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 8 are views with expressions, and 9 is tv_units from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PicCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two observable registrations. The argument order
        // must match the superclass constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (FontTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The binding tags are cleared once the views are captured, and setRootTag then marks the
        // root so the binding can be found from it.
        this.linearLayout.setTag(null);
        this.linearLayout2.setTag(null);
        this.frameLayout.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.imageBack.setTag(null);
        this.recyclerPics = (com.tortazo.databinding.widget.RecyclerView) bindings[6];
        this.recyclerPics.setTag(null);
        this.recyclerUnits = (com.tortazo.databinding.widget.RecyclerView) bindings[8];
        this.recyclerUnits.setTag(null);
        this.textView.setTag(null);
        this.fontTextView.setTag(null);
        setRootTag(root);
        // Runs last, after all view fields are assigned, because the pass it schedules with 0x8
        // touches every one of them.
        invalidateAll();
    }
}
