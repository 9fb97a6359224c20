/*
 * Binds the large-video screen to one CleanVideoMain page. totalSize and countText strings feed
 * the two text views, videoAdapter feeds the list, and the back image and select row get click ids
 * 0 and 1. Changes only raise bits in mDirtyFlags and request a rebind. executeBindings takes the
 * bits and updates only the views they cover, so the constructor's invalidateAll is what makes the
 * first pass bind everything.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for activity_clean_video_main: the total size and count of the large videos, their
 * previews, and clicks 0 back, 1 select (variable 1).
 */
public class ActivityCleanVideoMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.FontTextView sizeText;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.LinearLayout videoLayout;

    @NonNull
    public final com.tortazo.databinding.widget.RecyclerView videoList;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.activities.CleanVideoMain cleanVideoMain;

    /**
     * Bits: 0x1 totalSize, 0x2 countText, 0x4 the page, 0x8 a full refresh; the all-ones start
     * never survives the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityCleanVideoMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, read by index 0 to 5 in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCleanVideoMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, ids 0 and 1, for totalSize and countText.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.sizeText = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2];
        this.sizeText.setTag(null);
        this.countText = (android.widget.TextView) bindings[3];
        this.countText.setTag(null);
        this.videoLayout = (android.widget.LinearLayout) bindings[4];
        this.videoLayout.setTag(null);
        this.videoList = (com.tortazo.databinding.widget.RecyclerView) bindings[5];
        this.videoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set, not OR-ed: 0x8 alone passes the 0xc, 0xd and 0xe masks, so one full pass
            // follows.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only BR.activity is accepted and returns true; other ids return false and leave the page
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setCleanVideoMain((com.zaldelix.clean.ui.activities.CleanVideoMain) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.CleanVideoMain getCleanVideoMain() {
        return cleanVideoMain;
    }

    /**
     * The page is stored before bit 0x4 is raised, so the scheduled pass sees it; 0x4 is in every
     * mask, so all views refresh.
     */
    public void setCleanVideoMain(@Nullable com.zaldelix.clean.ui.activities.CleanVideoMain cleanVideoMain) {
        this.cleanVideoMain = cleanVideoMain;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                // Example: a countText change arrives as slot 1 and sets 1L << 1 = 0x2; slot 2 or
                // higher is not an observable here and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CleanVideoMain cleanVideoMain = this.cleanVideoMain;
        androidx.databinding.ObservableField<java.lang.String> cleanVideoMainTotalSize = null;
        java.lang.String cleanVideoMainTotalSizeGet = null;
        androidx.databinding.ObservableField<java.lang.String> cleanVideoMainCountText = null;
        java.lang.String cleanVideoMainCountTextGet = null;
        app.adapter.VideoAdapter cleanVideoMainVideoAdapter = null;
        // Example: dirtyFlags 0x2 fails 0xd and 0xc and passes 0xe, so only countText is read and
        // set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (cleanVideoMain != null) {
                cleanVideoMainTotalSize = cleanVideoMain.totalSize;
            }
            // Slot 0 is pointed at the page's current totalSize so that its later set() reaches
            // onFieldChange; a null page leaves both strings null.
            updateRegistration(0, cleanVideoMainTotalSize);
            if (cleanVideoMainTotalSize != null) {
                cleanVideoMainTotalSizeGet = cleanVideoMainTotalSize.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (cleanVideoMain != null) {
                cleanVideoMainCountText = cleanVideoMain.countText;
            }
            updateRegistration(1, cleanVideoMainCountText);
            if (cleanVideoMainCountText != null) {
                cleanVideoMainCountTextGet = cleanVideoMainCountText.get();
            }
        }
        // The adapter is not observable, so it is fetched again only with a new page or a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            if (cleanVideoMain != null) {
                cleanVideoMainVideoAdapter = cleanVideoMain.videoAdapter;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, cleanVideoMain, 0);
            com.tortazo.databinding.BindData.bindClick(this.videoLayout, cleanVideoMain, 1);
            // A null page gives the list a null adapter.
            this.videoList.setAdapter(cleanVideoMainVideoAdapter);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, cleanVideoMainTotalSizeGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, cleanVideoMainCountTextGet);
        }
    }
}
