/*
 * Keeps the quick-clean result page's views in step with a FastCleanCompleted object. The object
 * reaches the binding through setVariable or setFastCleanCompleted. The binding listens to the
 * object's sizeText, unitText and countText observables. A change to the object or to any
 * observable sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * current strings and writes only the views whose bits are set. The three text views and two
 * frames live in the FastCleanCompletedBinding superclass; the root and the back text are held
 * here.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_fast_clean_completed: back (click 0), the freed size and its unit, and the
 * cleaned-app count of the FastCleanCompleted page.
 */
public class ActivityFastCleanCompletedBinding extends FastCleanCompletedBinding {

    /**
     * No included layouts, so mapBindings fills every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 come from tagged views; the two frames have only ids and are placed at slots 5
     * and 6, which is why seven slots are mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with only an id take the slots after the tagged ones.
        sViewsWithIds.put(com.zaldelix.clean.R.id.frameOne, 5);
        sViewsWithIds.put(com.zaldelix.clean.R.id.frameTwo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back text; executeBindings wires its click, so the binding keeps it even though no text
     * is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the inflated root once and returns an array of 7 views indexed by slot,
     * which the private constructor casts into fields.
     */
    public ActivityFastCleanCompletedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFastCleanCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to reserve listener slots 0, 1 and 2 for the three
        // observables, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each tagged view has its tag cleared once mapBindings has used it, which leaves the
        // view's tag free for other use.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.fontTextView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Marks the root as owned by this binding so later lookups on the same root return it.
        setRootTag(root);
        // Schedules the first full bind; until a page object is set, all texts bind as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with flag 4 alone; each mask in executeBindings
                // includes 0x10, so every view is rewritten, e.g. 0x10 & 0x19 is nonzero.
                mDirtyFlags = 0x10L;
        }
        // Posts executeBindings rather than running it now, so several changes in a row fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observable or invalidateAll, means a pass is
        // still owed.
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
        // Only the activity variable is known here; any other id leaves state alone and returns
        // false so the caller can report it.
        if (BR.activity == variableId) {
            setFastCleanCompleted((com.zaldelix.clean.ui.activities.FastCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFastCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.FastCleanCompleted FastCleanCompleted) {
        this.fastCleanCompleted = FastCleanCompleted;
        synchronized(this) {
            // Flag 3 marks the object itself as replaced, which forces all three observables to be
            // re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the binding's own activity property before the views are
        // refreshed.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 sizeText, 1 unitText, 2
        // countText; other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFastCleanCompletedSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFastCleanCompletedUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFastCleanCompletedCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFastCleanCompletedSizeText(androidx.databinding.ObservableField<java.lang.String> FastCleanCompletedSizeText, int fieldId) {
        // Only a whole-value notification marks flag 0; any other fieldId returns false and leaves
        // the view as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastCleanCompletedUnitText(androidx.databinding.ObservableField<java.lang.String> FastCleanCompletedUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFastCleanCompletedCountText(androidx.databinding.ObservableField<java.lang.String> FastCleanCompletedCountText, int fieldId) {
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
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.FastCleanCompleted fastCleanCompleted = this.fastCleanCompleted;
        androidx.databinding.ObservableField<java.lang.String> fastCleanCompletedSizeText = null;
        java.lang.String fastCleanCompletedSizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> fastCleanCompletedUnitText = null;
        java.lang.String fastCleanCompletedUnitTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> fastCleanCompletedCountText = null;
        java.lang.String fastCleanCompletedCountTextGet = null;

        // Any bit at all makes all three observables be read again, because the object may have
        // changed and the registrations must follow it.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With no object, all three observables stay null, their listeners are dropped,
                // and every text is set to null.
                if (fastCleanCompleted != null) {
                    // read fastCleanCompleted.sizeText
                    fastCleanCompletedSizeText = fastCleanCompleted.sizeText;
                    // read fastCleanCompleted.unitText
                    fastCleanCompletedUnitText = fastCleanCompleted.unitText;
                    // read fastCleanCompleted.countText
                    fastCleanCompletedCountText = fastCleanCompleted.countText;
                }
                // Moves listener slot 0 onto the current sizeText, so a later change to it reaches
                // onFieldChange with localFieldId 0.
                updateRegistration(0, fastCleanCompletedSizeText);

                if (fastCleanCompletedSizeText != null) {
                    // read fastCleanCompleted.sizeText.get()
                    fastCleanCompletedSizeTextGet = fastCleanCompletedSizeText.get();
                }
                updateRegistration(1, fastCleanCompletedUnitText);

                if (fastCleanCompletedUnitText != null) {
                    // read fastCleanCompleted.unitText.get()
                    fastCleanCompletedUnitTextGet = fastCleanCompletedUnitText.get();
                }
                updateRegistration(2, fastCleanCompletedCountText);

                if (fastCleanCompletedCountText != null) {
                    // read fastCleanCompleted.countText.get()
                    fastCleanCompletedCountTextGet = fastCleanCompletedCountText.get();
                }
        }
        // The back click is rebound only when the object is replaced (flag 3) or on a full pass
        // (flag 4); it is bound even when the object is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, fastCleanCompleted, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 covers flags 0, 3 and 4; for example, a change to sizeText alone gives
            // 0x01 & 0x19 = 0x01, so only the size text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fontTextView, fastCleanCompletedSizeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Mask 0x1a covers flags 1, 3 and 4, so a change to unitText alone rewrites titleText
            // and leaves the other views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fastCleanCompletedUnitTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c covers flags 2, 3 and 4, so a new countText value reaches subtitleText
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, fastCleanCompletedCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fastCleanCompleted.sizeText
        flag 1 (0x2L): fastCleanCompleted.unitText
        flag 2 (0x4L): fastCleanCompleted.countText
        flag 3 (0x8L): fastCleanCompleted
        flag 4 (0x10L): null
    flag mapping end*/
}
