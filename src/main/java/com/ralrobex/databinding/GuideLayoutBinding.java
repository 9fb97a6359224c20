/*
 * Binds a guide model to a layout holding a loading animation and an image. setModel and
 * invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings later consumes
 * those bits to push values into the views. Bit 0x1 means the model changed and bit 0x2 means a
 * full refresh; either one updates visibility and the image, but only 0x2 reloads the animation
 * asset. The model's isVisible flag shows exactly one of the two views, and the other stays laid
 * out but invisible.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.MyImageView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.zaldelix.clean.utils.TransformHolder;
import com.tortazo.image.BindUtil;

public class GuideLayoutBinding extends NatureBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SVGA loadingSvga;
    @NonNull
    private final MyImageView imageView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2; every
     * read and write is done under synchronized(this).
     */
    private long dirtyFlags = -1L;
    public GuideLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, 1 the animation and 2
        // the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GuideLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSvga = (com.zaldelix.clean.ui.widgets.SVGA)bindings[1];
        this.loadingSvga.setTag(null);
        this.imageView = (com.zaldelix.clean.ui.widgets.MyImageView)bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1, which is harmless because
                // 0x2 already covers everything 0x1 would refresh.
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
            setModel((com.zaldelix.clean.model.GuideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zaldelix.clean.model.GuideModel Model) {
        this.guideModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh visibility and the image without
            // reloading the animation asset.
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
            // Copying and clearing the flags under the lock lets changes that arrive during the
            // bind set fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelImagePath = null;
        boolean modelIsVisible = false;
        com.zaldelix.clean.model.GuideModel Model = guideModel;
        com.tortazo.image.transform.ITransform imageViewImageTransform = null;
        int modelIsVisibleViewVisibleViewInvisible = 0;
        int modelIsVisibleViewInvisibleViewVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                imageViewImageTransform = TransformHolder.imageTransform;


            // A null model leaves isVisible false and the path null, so the animation shows, the
            // image hides and loadImage receives a null path.
            if (Model != null) {
                // read Model.isVisible
                modelIsVisible = Model.isVisible;
                // read Model.imagePath
                modelImagePath = Model.imagePath;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsVisible) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read Model.isVisible ? View.VISIBLE : View.INVISIBLE
                modelIsVisibleViewVisibleViewInvisible = ((modelIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Model.isVisible ? View.INVISIBLE : View.VISIBLE
                modelIsVisibleViewInvisibleViewVisible = ((modelIsVisible) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.loadingSvga.setVisibility(modelIsVisibleViewInvisibleViewVisible);
            this.imageView.setVisibility(modelIsVisibleViewVisibleViewInvisible);
            BindUtil.loadImage(this.imageView, modelImagePath, imageViewImageTransform);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only after a full invalidation, such as the first bind, so a later model change
            // does not restart the animation load.
            com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.loadingSvga, "loading.svga");
        }
    }
}
