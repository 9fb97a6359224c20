/*
 * Shows one Config.SubscribeItem as a row with title, price and a check image whose visibility
 * follows the item's ObservableBoolean checked. Two paths lead to executeBindings. setModel sets
 * bit 0x2 and refreshes everything. A change inside model.checked arrives through onFieldChange as
 * local field 0, sets bit 0x1 and refreshes only the check image. executeBindings re-registers the
 * listener on model.checked on every pass that touches it, so swapping models moves observation to
 * the new item's checked. The dirty bits are shared with these callbacks and are only read or
 * changed under the binding's monitor.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.model.Config;

/**
 * Binds a subscription offer of the adapter_subscribe layout: title and price, and the mark that
 * shows while the offer is the picked one.
 */
public class AdapterSubscribeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView checkedImage;
    // variables
    @Nullable
    private Config.SubscribeItem mModel;

    public AdapterSubscribeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: slot 0 is the root LinearLayout, then the title text, the price text and the
        // check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: model.checked, local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.checkedImage = (ImageView) bindings[3];
        this.checkedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-everything bit here because 0x1 and 0x2 are taken. It
                // lies in both masks 0x6 and 0x7, so texts and visibility are all rewritten.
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
        // Only BR.model is accepted, and the value must be a SubscribeItem or the cast throws.
        if (BR.model == variableId) {
            setModel((Config.SubscribeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Config.SubscribeItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new model rewrites title, price and visibility and
            // moves the checked listener to the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Nullable
    public Config.SubscribeItem getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only id ever registered, through updateRegistration in
                // executeBindings. Any other id returns false.
                return onChangeModelChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelChecked(ObservableBoolean ModelChecked, int fieldId) {
        // A set on the ObservableBoolean reports the whole object as changed, with id BR._all, so
        // only that id sets bit 0x1. Returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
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
            // Reading and clearing under one lock keeps a checked change that arrives mid-pass
            // from being lost. Its bit 0x1 stays set for the next pass.
            mDirtyFlags = 0;
        }
        Config.SubscribeItem model = mModel;
        String modelTitle = null;
        String modelPrice = null;
        ObservableBoolean modelChecked = null;
        boolean modelCheckedGet = false;
        int modelCheckedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // Title and price are read only when bit 0x2 or 0x4 is set. A change to checked alone
            // (0x1) skips them and leaves the texts as they were.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.title;
                        // read model.price
                        modelPrice = model.price;
                    }
            }

                if (model != null) {
                    // read model.checked
                    modelChecked = model.checked;
                }
                // This runs for any pending bit, so the observed object is always the checked
                // field of the model held right now.
                updateRegistration(0, modelChecked);


                // A null model or null checked leaves modelCheckedGet false, which makes the image
                // INVISIBLE. INVISIBLE rather than GONE keeps the image's space, so the row's
                // layout does not shift when the mark toggles.
                if (modelChecked != null) {
                    // read model.checked.get()
                    modelCheckedGet = modelChecked.get();
                }

                // read model.checked.get() ? View.VISIBLE : View.INVISIBLE
                modelCheckedViewVISIBLEViewINVISIBLE = ((modelCheckedGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Guarded by 0x6 so the texts are skipped on a change to checked alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, modelPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: checked.set(true) sets bit 0x1 only. The 0x7 test passes and the 0x6 test
            // fails, so this line alone runs and the image becomes VISIBLE.
            this.checkedImage.setVisibility(modelCheckedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checked
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
