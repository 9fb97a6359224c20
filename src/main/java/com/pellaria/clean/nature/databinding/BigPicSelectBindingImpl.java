/*
 * Fills the big-picture select page's views from a BigPicSelect screen. The photo list gets the
 * screen's photoAdapter, and three views report clicks 0, 1 and 2 to the screen. The action button
 * shows selectAllLabel, and the title shows selectedSize through the clean_size format. The
 * binding keeps listeners on the two observable fields in slots 0 and 1, and each change sets a
 * dirty bit under the lock. The next executeBindings pass copies and clears the bits, rereads only
 * the values whose masks match and writes only the views that depend on them.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.pellaria.qingli.R;
import app.adapter.SelectPhotoWhAdapter;

/**
 * The base class owns the bigPicSelect field and the public views passed to super. This class adds
 * the root, the list and the action button.
 */
public class BigPicSelectBindingImpl extends ActivityNaturePicSelectBigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The top bar and the line are known only by id, at indexes 5 and 6, after the tagged
        // views 0 to 4.
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView listView;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.MediumTextView actionButton;

    public BigPicSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, indexes 0 to 6. Indexes 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BigPicSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, 0 for size and 1 for actionText.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // previewImage and titleText are base-class fields filled by the super call from indexes 1
        // and 4. Like the private views, their binding tags are cleared once mapped.
        this.previewImage.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.listView = (com.tortazo.databinding.widget.RecyclerView) bindings[2];
        this.listView.setTag(null);
        this.actionButton = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        // Marks the root as owned by this binding, so the view can be mapped back to it.
        setRootTag(root);
        // The first pass therefore writes every view, even before a screen is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, and every mask in executeBindings includes it, so all branches
                // run.
                mDirtyFlags = 0x8L;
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
        // Only id 1 (bigPicSelect) is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setBigPicSelect((com.pellaria.clean.nature.activities.BigPicSelect) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBigPicSelect(@Nullable com.pellaria.clean.nature.activities.BigPicSelect BigPicSelect) {
        // The field is stored before the lock is taken. The pass reads it without the lock, so it
        // sees whatever was stored last.
        this.bigPicSelect = BigPicSelect;
        synchronized(this) {
            // Only the screen bit is set; the pass then rereads both fields and the adapter, and
            // rebinds the clicks.
            mDirtyFlags |= 0x4L;
        }
        // 1 is the variable id that setVariable accepts, so observers of this binding learn that
        // the screen changed.
        notifyPropertyChanged(1);
        // requestRebind schedules a pass rather than running it, so several changes in a row are
        // written together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for
        // selectedSize, 1 for selectAllLabel.
        switch (localFieldId) {
            case 0 :
                return onSizeChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onActionTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onSizeChanged(ObservableField<java.lang.String> Size, int fieldId) {
        // Only fieldId 0, a whole-value change, marks size dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onActionTextChanged(ObservableField<java.lang.String> ActionText, int fieldId) {
        // As for size, only a whole-value change (fieldId 0) marks the button text dirty.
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
        // The flags are copied and cleared under the lock, so changes made during binding land in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null and is set only under the same mask as the block that writes it
        // to a view, so a skipped read never reaches a view.
        java.lang.String javaLangStringFormatTitleTextResourcesGetStringCleanSizeBigPicSelectSizeGet = null;
        com.pellaria.clean.nature.activities.BigPicSelect bigPicSelect = this.bigPicSelect;
        java.lang.String actionTextGet = null;
        SelectPhotoWhAdapter bigPicSelectPhotoAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> bigPicSelectSize = null;
        androidx.databinding.ObservableField<java.lang.String> bigPicSelectActionText = null;
        java.lang.String bigPicSelectSizeGet = null;

        // 0xf covers all four bits: 0x1 size, 0x2 actionText, 0x4 bigPicSelect, 0x8 full
        // invalidation.
        if ((dirtyFlags & 0xfL) != 0) {

                // read bigPicSelect != null
                boolean bigPicSelectJavaLangObjectNull = (bigPicSelect) != (null);



                // 0xc is 0x8|0x4. The adapter is only reread when bigPicSelect is replaced or
                // everything is invalidated; size or actionText changes do not reset it.
                if ((dirtyFlags & 0xcL) != 0 && bigPicSelectJavaLangObjectNull) {


                        // read bigPicSelect.photoAdapter
                        bigPicSelectPhotoAdapter = bigPicSelect.photoAdapter;
                }


                // 0xd is 0x8|0x4|0x1. The clean_size format still runs when bigPicSelect or size
                // is null, with null as its argument.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (bigPicSelectJavaLangObjectNull) {
                            // read bigPicSelect.selectedSize
                            bigPicSelectSize = bigPicSelect.selectedSize;
                        }
                        // Slot 0 holds size and must match case 0 in onFieldChange. With null, the
                        // listener on the previous field is dropped.
                        updateRegistration(0, bigPicSelectSize);

                        if (bigPicSelectSize != null) {
                            // read bigPicSelect.selectedSize.get()
                            bigPicSelectSizeGet = bigPicSelectSize.get();
                        }


                        // format clean_size with bigPicSelect.selectedSize.get()
                        javaLangStringFormatTitleTextResourcesGetStringCleanSizeBigPicSelectSizeGet = java.lang.String.format(titleText.getResources().getString(R.string.clean_size),
                            bigPicSelectSizeGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (bigPicSelectJavaLangObjectNull) {
                            // read bigPicSelect.selectAllLabel
                            bigPicSelectActionText = bigPicSelect.selectAllLabel;
                        }
                        // Slot 1 holds actionText and must match case 1 in onFieldChange.
                        updateRegistration(1, bigPicSelectActionText);

                        if (bigPicSelectActionText != null) {
                            // read bigPicSelect.selectAllLabel.get()
                            actionTextGet = bigPicSelectActionText.get();
                        }
                }
        }
        // The adapter and the three click handlers (indexes 0, 1, 2) are set together and depend
        // only on bigPicSelect. A null bigPicSelect sets a null adapter.
        if ((dirtyFlags & 0xcL) != 0) {

            // Click index 0 goes to the preview image, 1 to the action button and 2 to the title;
            // a null screen is passed on as is.
            com.tortazo.databinding.BindData.bindClick(this.previewImage, bigPicSelect, 0);
            this.listView.setAdapter(bigPicSelectPhotoAdapter);
            com.tortazo.databinding.BindData.bindClick(this.actionButton, bigPicSelect, 1);
            com.tortazo.databinding.BindData.bindClick(this.titleText, bigPicSelect, 2);
        }
        // 0xe is 0x8|0x4|0x2, so the button text follows actionText. It is set to null when the
        // field is missing.
        if ((dirtyFlags & 0xeL) != 0) {

            // For example, selectAllLabel.set on the screen's label sets bit 0x2 only. This block
            // and the label read run, while the adapter and clicks (0xc) and the title (0xd) are
            // left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionTextGet);
        }
        // The title shows the formatted size, so it is refreshed only by size, bigPicSelect or
        // full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, selectedSize.set("3 MB") sets bit 0x1 only. The title is reformatted
            // with "3 MB", while the adapter, the clicks and the button text keep their last
            // values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatTitleTextResourcesGetStringCleanSizeBigPicSelectSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bigPicSelect.selectedSize
        flag 1 (0x2L): bigPicSelect.selectAllLabel
        flag 2 (0x4L): bigPicSelect
        flag 3 (0x8L): null
    flag mapping end*/
}
