/*
 * Binds the video clean-completed screen to a WhVideoCleanCompleted object, showing its observable
 * sizeUnit and sizeValue strings in three text views and attaching click handling to one image.
 * setVideoCleanCompleted and changes to the two registered fields set bits in one dirty-flag word
 * under this object's lock. executeBindings takes and clears those bits, then refreshes the views
 * whose mask matches. Because both fields are read inside the shared 0xf block, any dirty bit
 * re-reads and re-registers both.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class WhVideoCleanCompletedBindingImpl extends ActivityVideoCleanCompletedWhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids take no binding expressions, so mapBindings puts their views at indexes
        // 5 to 7 after the tagged views 0 to 4, giving the array length of 8 passed below.
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView imgBg;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvMessage;

    public WhVideoCleanCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WhVideoCleanCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observable fields this binding can register, matching
        // local ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.imgBg = (android.widget.ImageView) bindings[1];
        this.imgBg.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvMessage.setTag(null);
        // Tags are cleared after each lookup, setRootTag stores this binding on the root view, and
        // invalidateAll schedules the first full bind.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all four masks in executeBindings, so the next pass refreshes
                // every text and the click binding.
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
            setVideoCleanCompleted((com.pellaria.clean.nature.activities.WhVideoCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoCleanCompleted(@Nullable com.pellaria.clean.nature.activities.WhVideoCleanCompleted VideoCleanCompleted) {
        this.mVideoCleanCompleted = VideoCleanCompleted;
        synchronized(this) {
            // 0x4 lies inside masks 0xc, 0xd, 0xe and 0xf, so a new variable refreshes all three
            // texts and rebinds the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // onTitleChanged handles sizeUnit under id 0 and onMessageChanged handles sizeValue under
        // id 1, as registered in executeBindings. Returning true means a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeUnit, int fieldId) {
        // Only field id 0, which ObservableField uses for a value change, sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeValue, int fieldId) {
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
        // Flags are taken and cleared under the lock, so changes during this pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCleanCompletedSizeUnit = null;
        java.lang.String videoCleanCompletedSizeValue = null;
        com.pellaria.clean.nature.activities.WhVideoCleanCompleted videoCleanCompleted = mVideoCleanCompleted;
        java.lang.String videoCleanCompletedSizeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeUnit1 = null;
        java.lang.String videoCleanCompletedSizeValueGetResourcesGetStringFailed = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeValue1 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if (videoCleanCompleted != null) {
                    // read videoCleanCompleted.sizeUnit
                    videoCleanCompletedSizeUnit1 = videoCleanCompleted.sizeUnit;
                    // read videoCleanCompleted.sizeValue
                    videoCleanCompletedSizeValue1 = videoCleanCompleted.sizeValue;
                }
                // Registering null drops an earlier listener on that id, so a cleared or replaced
                // field stops triggering rebinds.
                updateRegistration(0, videoCleanCompletedSizeUnit1);
                updateRegistration(1, videoCleanCompletedSizeValue1);


                if (videoCleanCompletedSizeUnit1 != null) {
                    // read videoCleanCompleted.sizeUnit.get()
                    videoCleanCompletedSizeUnit = videoCleanCompletedSizeUnit1.get();
                }
                if (videoCleanCompletedSizeValue1 != null) {
                    // read videoCleanCompleted.sizeValue.get()
                    videoCleanCompletedSizeValue = videoCleanCompletedSizeValue1.get();
                }


                // read ("恭喜本次释放了") + (videoCleanCompleted.sizeValue.get())
                videoCleanCompletedSizeValueGet = ("恭喜本次释放了") + (videoCleanCompletedSizeValue);
                // read (("恭喜本次释放了") + (videoCleanCompleted.sizeValue.get())) + (videoCleanCompleted.sizeUnit.get())
                videoCleanCompletedSizeValueGetResourcesGetStringFailed = ((videoCleanCompletedSizeValueGet) + (videoCleanCompletedSizeUnit)) + ("运行空间！");
        }
        // Runs only for a new variable or a full invalidation, and the object is passed even when
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
                com.tortazo.databinding.BindData.bindClick(this.imgBg, videoCleanCompleted, 0);
        }
        // tvTitle shows sizeUnit under mask 0xd, titleText shows sizeValue under mask 0xe, and
        // tvMessage, built from both, updates on any bit.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, videoCleanCompletedSizeUnit);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, videoCleanCompletedSizeValueGetResourcesGetStringFailed);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoCleanCompletedSizeValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCleanCompleted.sizeUnit
        flag 1 (0x2L): videoCleanCompleted.sizeValue
        flag 2 (0x4L): videoCleanCompleted
        flag 3 (0x8L): null
    flag mapping end*/
}
