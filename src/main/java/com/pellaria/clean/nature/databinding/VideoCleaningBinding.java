/*
 * Binding for the video-cleaning activity layout, which has six mapped views. It holds a
 * WhVideoCleaning variable, and the variable's subtitle ObservableField is registered in local
 * slot 0. Each subtitle change sets flag 0x1 and rebinds the title text. executeBindings loads the
 * "video_clean.svga" asset only on a full invalidate. It binds the play button click when the
 * variable changes or on invalidate, and it sets the title when any flag is set. Flags live in
 * mDirtyFlags under synchronized(this).
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.WhVideoCleaning;
import com.pellaria.qingli.R;

public class VideoCleaningBinding extends ActivityVideoCleaningWhBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // fl_layout and tv_tip have ids but no expressions, so they take slots 4 and 5 after the
        // bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView playButton;

    public VideoCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 scroll view, 1 play button, 2 svga, 3 title, 4 frame and 5 tip. The
        // casts below and in the super call rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoCleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, id 0, is kept for observing videoCleaning.subtitle.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.zaldelix.clean.ui.widgets.SVGA) bindings[2]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // svga and titleText are superclass fields set by the super call above, so their tags can
        // only be cleared after it.
        this.svga.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.playButton = (android.widget.ImageView) bindings[1];
        this.playButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 falls inside all three masks used in executeBindings (0x7, 0x4 and
                // 0x6), so every binding runs.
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
        // Id 1 must equal the id passed to notifyPropertyChanged below.
        if (1 == variableId) {
            setVideoCleaning((WhVideoCleaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCleaning(@Nullable WhVideoCleaning VideoCleaning) {
        this.videoCleaning = VideoCleaning;
        synchronized(this) {
            // Flag 0x2 lies outside mask 0x4, so setting a new variable rebinds the click and the
            // title but does not reload the svga asset.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the subtitle field that executeBindings registers through
                // updateRegistration.
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        // ObservableField signals set() with field id 0, so only that id marks the subtitle dirty.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        java.lang.String titleJavaLangStringGet = null;
        WhVideoCleaning videoCleaning = this.videoCleaning;
        androidx.databinding.ObservableField<java.lang.String> title = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (videoCleaning != null) {
                    // read videoCleaning.subtitle
                    title = videoCleaning.subtitle;
                }
                // Registration runs before the read, so the listener follows the current subtitle
                // object. A null subtitle clears the old registration.
                updateRegistration(0, title);

                if (title != null) {
                    // read videoCleaning.subtitle.get()
                    titleJavaLangStringGet = title.get();
                }
        }
        // This bit is set only by invalidateAll, including the call in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.svga, "video_clean.svga");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click is rebound when either the variable or invalidate-all is dirty, so the
            // button always gets the current variable, even when it is null.
            com.tortazo.databinding.BindData.bindClick(this.playButton, videoCleaning, 0);
        }
        // Example: subtitle.set("x") sets 0x1, which passes 0x7, so the title shows "x". It fails
        // 0x4 and 0x6, so the svga and the click are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleJavaLangStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCleaning.subtitle
        flag 1 (0x2L): videoCleaning
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
