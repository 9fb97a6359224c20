/*
 * Binds the big image cleaning layout to a WhBigImageCleaning, set with setCleaning or setVariable
 * id 1, and watches that screen's sizeText field. Changes from any thread set bits under the
 * binding's lock. The next executeBindings pass copies and clears those bits, then rereads
 * sizeText, reloads the animation and rebinds the back click only as the bits require.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.clean.nature.activities.WhBigImageCleaning;
import com.pellaria.qingli.R;

/**
 * Binding for activity_big_image_cleaning_wh: the title shows cleaning.sizeText, the back image
 * reports click 0 and the animation loads pic_clean.svga. Dirty bits: 1 = sizeText, 2 = cleaning,
 * 4 = full refresh.
 */
public class ActivityBigImageCleaningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds lists views known only by id, at indexes 4 and 5, after the bound views 0
        // to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_layout, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    public final FrameLayout topContainer;
    @NonNull
    public final SVGA animView;
    @NonNull
    public final MediumTextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Bindable
    protected WhBigImageCleaning cleaning;

    public ActivityBigImageCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBigImageCleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 holds cleaning.sizeText.
        super(bindingComponent, root, 1);
        this.topContainer = (FrameLayout) bindings[4];
        this.animView = (SVGA) bindings[2];
        // Clearing the tag removes the marker that mapBindings used to find this view. Views found
        // by id (topContainer, tipText) have no such marker to clear.
        this.animView.setTag(null);
        this.titleText = (MediumTextView) bindings[3];
        this.titleText.setTag(null);
        this.tipText = (TextView) bindings[5];
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is taken; other ids return false and leave the binding as it is.
        if (1 == variableId) {
            setCleaning((WhBigImageCleaning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCleaning(@Nullable WhBigImageCleaning Cleaning) {
        this.cleaning = Cleaning;
        synchronized(this) {
            // Only the cleaning bit is set; the pass then rereads sizeText from the new screen and
            // rebinds the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public WhBigImageCleaning getCleaning() {
        return cleaning;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCleaningSizeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleaningSizeText(ObservableField<String> CleaningSizeText, int fieldId) {
        // Only fieldId 0, a whole-value change of the field, marks the title dirty.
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
        // Copying and clearing under the lock means a change made during this pass sets a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cleaningSizeTextGet = null;
        ObservableField<String> cleaningSizeText = null;
        WhBigImageCleaning cleaning = this.cleaning;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no screen the field stays null, so the registration below drops the old
                // listener and the title is set to null.
                if (cleaning != null) {
                    // read cleaning.sizeText
                    cleaningSizeText = cleaning.sizeText;
                }
                updateRegistration(0, cleaningSizeText);
                if (cleaningSizeText != null) {
                    // read cleaning.sizeText.get()
                    cleaningSizeTextGet = cleaningSizeText.get();
                }
        }
        // The animation is loaded only on a full refresh, so a new screen or a new size does not
        // reload it.
        if ((dirtyFlags & 0x4L) != 0) {
            SVGA.loadAsset(this.animView, "pic_clean.svga");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinds click 0 on the back image whenever the screen changes or everything is
            // refreshed.
            BindData.bindClick(this.mboundView1, cleaning, 0);
        }
        // For example, sizeText.set("1.2 MB") sets bit 0x1 only. This block sets the title, while
        // the animation (mask 0x4) and the click (mask 0x6) are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, cleaningSizeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleaning.sizeText
        flag 1 (0x2L): cleaning
        flag 2 (0x4L): null
    flag mapping end*/
}
