/*
 * Keeps the first guide page's views in step with a Guide1Activity set as the activity variable.
 * Three observables on that object are watched: sizeText and countText feed the two labels, and
 * progress feeds the progress bar. The object's adapter is not watched; it goes to the list only
 * when the object is replaced or on a full pass. Each watched change marks its own bit, so
 * executeBindings re-reads and rewrites only the affected view. The bit layout follows the flag
 * mapping below: 0 to 2 for the observables, 3 for the object, 4 for a full pass.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.widget.RecyclerView;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.Guide1Activity;

/**
 * Binds the activity_guide1 layout: the running size total, the entries counted, the progress bar
 * and the list of entries.
 */
public class ActivityGuide1Binding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views; all five views are found by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The view fields are public so the page can reach them directly; each is written only through
     * executeBindings.
     */
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    private Guide1Activity mGuide1Activity;

    /**
     * Five slots are mapped: the root at 0, then sizeText, countText, progressBar and recyclerView
     * at 1 to 4.
     */
    public ActivityGuide1Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGuide1Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: sizeText 0, countText 1, progress 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText = (TextView) bindings[1];
        this.sizeText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 alone forces a full pass, since every mask below includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example while a progress change is waiting for its frame.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activity id is handled; other ids return false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setGuide1Activity((Guide1Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuide1Activity(@Nullable Guide1Activity Guide1Activity) {
        this.mGuide1Activity = Guide1Activity;
        synchronized(this) {
            // Flag 3 marks a new object; every mask includes 0x08, so each observable is
            // re-registered and the adapter is read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public Guide1Activity getGuide1Activity() {
        return mGuide1Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 sizeText, 1 countText, 2 progress; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuide1ActivitySizeText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGuide1ActivityCountText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGuide1ActivityProgress((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuide1ActivitySizeText(ObservableField<String> Guide1ActivitySizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuide1ActivityCountText(ObservableField<String> Guide1ActivityCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuide1ActivityProgress(ObservableInt Guide1ActivityProgress, int fieldId) {
        // Only a whole-value notification marks flag 2; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes made during the pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Guide1Activity guide1Activity = mGuide1Activity;
        ObservableField<String> guide1ActivitySizeText = null;
        String guide1ActivitySizeTextGet = null;
        ObservableField<String> guide1ActivityCountText = null;
        String guide1ActivityCountTextGet = null;
        ObservableInt guide1ActivityProgress = null;
        int guide1ActivityProgressGet = 0;
        ListAdapters.GuideAdapter guide1ActivityAdapter = null;

        // The outer mask passes if any bit is set; the inner masks then pick only the reads that
        // are needed.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers flags 0, 3 and 4, so a count or progress change skips the size read
            // entirely.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (guide1Activity != null) {
                        // read guide1Activity.sizeText
                        guide1ActivitySizeText = guide1Activity.sizeText;
                    }
                    // Moves listener slot 0 to the current sizeText; with no object it is null,
                    // which drops the old listener.
                    updateRegistration(0, guide1ActivitySizeText);


                    if (guide1ActivitySizeText != null) {
                        // read guide1Activity.sizeText.get()
                        guide1ActivitySizeTextGet = guide1ActivitySizeText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (guide1Activity != null) {
                        // read guide1Activity.countText
                        guide1ActivityCountText = guide1Activity.countText;
                    }
                    // Slot 1 follows countText the same way, so a replaced object stops feeding
                    // the old count into the label.
                    updateRegistration(1, guide1ActivityCountText);


                    if (guide1ActivityCountText != null) {
                        // read guide1Activity.countText.get()
                        guide1ActivityCountTextGet = guide1ActivityCountText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (guide1Activity != null) {
                        // read guide1Activity.progress
                        guide1ActivityProgress = guide1Activity.progress;
                    }
                    // Slot 2 follows progress, an ObservableInt, so bar updates arrive without the
                    // page having to call into the binding.
                    updateRegistration(2, guide1ActivityProgress);


                    // With no object or no observable, the value stays 0 and the bar is reset to
                    // 0.
                    if (guide1ActivityProgress != null) {
                        // read guide1Activity.progress.get()
                        guide1ActivityProgressGet = guide1ActivityProgress.get();
                    }
            }
            // The adapter is a plain field, so only flag 3 or 4 (mask 0x18) reads it; assigning a
            // new adapter to the object has no effect until the object is set again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (guide1Activity != null) {
                        // read guide1Activity.adapter
                        guide1ActivityAdapter = guide1Activity.adapter;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Size label: a change to sizeText alone gives 0x01 & 0x19 = 0x01.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, guide1ActivitySizeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, guide1ActivityCountTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on mask 0x1c: a progress change (0x04), a new object or a full pass.
            this.progressBar.setProgress(guide1ActivityProgressGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null object sets a null adapter, which empties the list.
            this.recyclerView.setAdapter(guide1ActivityAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide1Activity.sizeText
        flag 1 (0x2L): guide1Activity.countText
        flag 2 (0x4L): guide1Activity.progress
        flag 3 (0x8L): guide1Activity
        flag 4 (0x10L): null
    flag mapping end*/
}
