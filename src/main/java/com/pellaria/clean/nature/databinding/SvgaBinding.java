/*
 * Implements a concrete binding that takes two views from the root: a loading container and an
 * SVGA animation view. Construction maps the views, tags the root and calls invalidateAll, which
 * sets dirty bit 0x2 and requests a rebind. executeBindings later reads and clears the flags under
 * the object's lock, and starts the loading animator on the SVGA view when that bit is set.
 * setVariable accepts only variable id 3, which it forwards to setLoadingDialog.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SvgaBinding extends NatureBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds both views through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout loadingContainer;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.SVGA svgaView;

    /**
     * Starting at -1 marks every bit dirty, and the constructor's invalidateAll then narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SvgaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views, which matches the bindings[0] and bindings[1] reads
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SvgaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
        );
        this.loadingContainer = (LinearLayout) bindings[0];
        // Clears the binding tag left on the view by mapping, so the tag is not read again later.
        this.loadingContainer.setTag(null);
        this.svgaView = (com.zaldelix.clean.ui.widgets.SVGA) bindings[1];
        this.svgaView.setTag(null);
        // Stores this binding on the root view, so later bind lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than 3 leaves the variable unset and reports false, and a wrong object type
        // for id 3 fails at the cast.
        if (3 == variableId) {
            setLoadingDialog((dialog.LoadingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingDialog(@Nullable dialog.LoadingDialog LoadingDialog) {
        // Only stores the reference, because the animation in executeBindings is driven by the
        // dirty flags rather than by this field.
        this.loadingDialog = LoadingDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an invalidation that arrives
            // during binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // After construction the flags equal 0x2, so the first pass starts the
                    // animator on svgaView with 0. Later passes find the flags at 0 and skip this
                    // until invalidateAll is called again.
                    dialog.LoadingDialog.startAnimator(this.svgaView, 0);
        }
    }
}
