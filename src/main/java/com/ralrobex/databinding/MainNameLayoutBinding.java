/*
 * Shows the main model's name in a text view. setMainModel and invalidateAll set bits in
 * dirtyFlags and request a rebind, and executeBindings then copies name into nameText. The icon
 * and title text are located by id through sViewsWithIds and passed up to MainLayoutBinding, while
 * the container and nameText fill the remaining slots. Bit 0x1 and bit 0x2 lead to the same text
 * update here.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ResourceIds;

public class MainNameLayoutBinding extends MainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView nameText;

    private long dirtyFlags = -1L;
    public MainNameLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 nameText, 2 icon, 3 titleText; the static block supplies the
        // last two by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainNameLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.nameText = (android.widget.TextView)bindings[1];
        // Only nameText and container have their tags cleared; icon and titleText, found by id,
        // are left as they are.
        this.nameText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    static {
            sIncludes = null;
            sViewsWithIds = new android.util.SparseIntArray();

            sViewsWithIds.put(ResourceIds.ViewIds.ICON, 2);
            sViewsWithIds.put(ResourceIds.ViewIds.TITLE_TEXT, 3);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask checked in executeBindings, so a full invalidation
                // does the same work as a model change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zaldelix.clean.BR.model == variableId) {
            // Any other variable id returns false, and a value that is not a MainModel fails in
            // the cast.
            setMainModel((com.zaldelix.clean.model.MainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainModel(@Nullable com.zaldelix.clean.model.MainModel Model) {
        this.mHomeModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.model);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a model set during binding records a
            // new bit for a later pass.
            this.dirtyFlags = 0;
        }
        String mHomeModelName = null;
        com.zaldelix.clean.model.MainModel mHomeModel = this.mHomeModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mHomeModel != null) {
                    // read Model.name
                    mHomeModelName = mHomeModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the name null, and that null is still passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, mHomeModelName);
        }
    }
}
