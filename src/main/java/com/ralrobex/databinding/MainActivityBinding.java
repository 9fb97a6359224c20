/*
 * Binds the observable fields of a MainActivity object to the views of one layout, tracking
 * pending work in a long bit mask called mDirtyFlags. Setting the activity through setMainActivity
 * or setVariable sets a bit and requests a rebind, and so does a change reported by any of
 * thirteen observables. executeBindings later takes and clears the mask, re-reads only the
 * observables whose bits are set, re-registers listeners on them and writes the new values into
 * views. The constructor maps the inflated views into an array, hands most of them to the base
 * class and keeps eight itself. It ends with invalidateAll so that the first pass writes every
 * view, and all reads and writes of the mask happen under the instance lock.
 */
package com.ralrobex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.tortazo.databinding.BindData;

/**
 * Most view fields and the mainActivity variable are inherited from the base binding. This
 * subclass adds the views used only here, together with all of the dirty-bit and update logic.
 */
public class MainActivityBinding extends MainActivityBaseBinding  {

    /**
     * Stays null because mapBindings is given no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots in the bindings array, and mapBindings puts each view with a
     * listed ID into its slot. The IDs cover slots 21 to 43; slots 0 to 20 are not listed here and
     * are filled by mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.mediumTextThree, 21);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.mediumTextOne, 22);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.linearThree, 23);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.constraintOne, 24);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.linearFour, 25);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.constraintTwo, 26);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.mediumTextFour, 27);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.mediumTextTwo, 28);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textOne, 29);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageTen, 30);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textTwo, 31);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.linearTwo, 32);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.linearOne, 33);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textThree, 34);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textFour, 35);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageOne, 36);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageTwo, 37);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textFive, 38);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textSix, 39);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageThree, 40);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageEleven, 41);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.textSeven, 42);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.imageFive, 43);
    }
    /**
     * Bit layout: 0x1 through 0x1000 are one bit per observable, where local field id n owns bit
     * 1<<n. 0x2000 marks a new mainActivity and 0x4000 marks invalidateAll. The starting value of
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootView;
    /**
     * These views are read from fixed slots in the private constructor and are written only by
     * executeBindings.
     */
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final TextView junkSizeText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final FrameLayout tabContainer;
    @NonNull
    private final SVGA svgaView;
    @NonNull
    private final TextView leftLabel;
    @NonNull
    private final TextView rightLabel;

    /**
     * Asks mapBindings for 44 slots, indices 0 to 43, which covers the highest slot (43) that
     * sViewsWithIds assigns.
     */
    public MainActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to the base is the number of observable local field ids, 0 to 12, which are
     * the cases in onFieldChange and the ids given to updateRegistration. Each slot is cast to the
     * type the base expects, so a view of another type at that slot throws ClassCastException
     * here.
     */
    private MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[22]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[28]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[24]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[26]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.zaldelix.clean.ui.widgets.WaveView) bindings[3]
            );
        // Clears the tag each mapped view carried from the layout, so the tag is no longer set
        // once mapping is done.
        this.linearOne.setTag(null);
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.junkSizeText = (android.widget.TextView) bindings[10];
        this.junkSizeText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.tabContainer = (android.widget.FrameLayout) bindings[19];
        this.tabContainer.setTag(null);
        this.svgaView = (com.zaldelix.clean.ui.widgets.SVGA) bindings[20];
        this.svgaView.setTag(null);
        this.leftLabel = (android.widget.TextView) bindings[6];
        this.leftLabel.setTag(null);
        this.rightLabel = (android.widget.TextView) bindings[8];
        this.rightLabel.setTag(null);
        this.textOne.setTag(null);
        this.textEight.setTag(null);
        this.view.setTag(null);
        this.linearTwo.setTag(null);
        this.linearThree.setTag(null);
        this.linearFour.setTag(null);
        this.linearFive.setTag(null);
        this.linearSix.setTag(null);
        this.constraintOne.setTag(null);
        this.constraintTwo.setTag(null);
        this.constraintThree.setTag(null);
        this.waveView.setTag(null);
        // invalidateAll comes after every field is assigned, because the pass it requests reads
        // all of these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Every mask that executeBindings tests contains 0x4000 (for
        // example 0x6008 and 0x7fff), so this single bit forces a full pass, and other pending
        // bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero mask counts as pending, including a lone 0x4000 left after invalidateAll
        // before the pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.mainActivity is accepted. Returning false for any other id tells the caller
        // this binding has no such variable.
        boolean variableSet = true;
        if (BR.mainActivity == variableId) {
            // A null variable is accepted and clears the activity. An object of another type fails
            // this cast with ClassCastException.
            setMainActivity((com.zaldelix.clean.ui.activities.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivity(@Nullable com.zaldelix.clean.ui.activities.MainActivity MainActivity) {
        // The field is stored before the bit is set, so a pass that sees 0x2000 also sees the new
        // object.
        this.mainActivity = MainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding itself that mainActivity changed, separately from
        // rescheduling its own pass.
        notifyPropertyChanged(BR.mainActivity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration for that
        // observable, and case n sets bit 1<<n. For example, a change in storageUsedPercent
        // arrives as id 6 and sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeQqJunkSizeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePromoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeJunkSizeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScoreIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeCleanVideoSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStorageUsedPercent((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeCleanImageSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeAvailableSpaceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeJunkSizeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeQqJunkSizeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 12 marks nothing and reports no change.
        return false;
    }
    private boolean onChangeQqJunkSizeValue(androidx.databinding.ObservableField<java.lang.String> qqJunkSizeValue, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the bit and asks for a rebind.
        // Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern as the handler above; each of the following handlers ORs in only
     * its own single bit.
     */
    private boolean onChangePromoVisibility(androidx.databinding.ObservableInt promoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJunkSizeValue(androidx.databinding.ObservableField<java.lang.String> junkSizeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdVisible(androidx.databinding.ObservableBoolean adVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> scoreIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanVideoSize(androidx.databinding.ObservableField<java.lang.String> cleanVideoSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStorageUsedPercent(androidx.databinding.ObservableInt storageUsedPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> statusIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanImageSize(androidx.databinding.ObservableField<java.lang.String> cleanImageSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt textColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailableSpaceText(androidx.databinding.ObservableField<java.lang.String> availableSpaceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJunkSizeUnit(androidx.databinding.ObservableField<java.lang.String> junkSizeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQqJunkSizeUnit(androidx.databinding.ObservableField<java.lang.String> qqJunkSizeUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so any change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means this whole pass uses a single activity object, even if
        // setMainActivity runs concurrently.
        com.zaldelix.clean.ui.activities.MainActivity mainActivity = this.mainActivity;
        // These defaults (null, 0, false) are what the views receive when mainActivity is null.
        java.lang.String stringFormatCleanSizeOw = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityQqJunkSizeValue = null;
        androidx.databinding.ObservableInt mainActivityPromoVisibility = null;
        int mainActivityPromoVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> mainActivityQqJunkSizeUnit = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityJunkSizeUnit = null;
        androidx.databinding.ObservableBoolean mainActivityAdVisible = null;
        boolean mainActivityAdVisibleGetRoot0 = false;
        int mainActivityAdVisibleViewVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mainActivityScoreIcon = null;
        android.graphics.drawable.Drawable mainActivityScoreIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityCleanVideoSize = null;
        java.lang.String mainActivityCleanVideoSizeGet = null;
        androidx.databinding.ObservableInt mainActivityStorageUsedPercent = null;
        int mainActivityStorageUsedPercentGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> mainActivityStatusIcon = null;
        android.graphics.drawable.Drawable mainActivityStatusIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityCleanImageSize = null;
        java.lang.String mainActivityCleanImageSizeGet = null;
        androidx.databinding.ObservableInt mainActivityTextColor = null;
        int mainActivityTextColorGet = 0;
        java.lang.String mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot5 = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityAvailableSpaceText = null;
        java.lang.String availableSpaceTextGetRoot10StringFormatCleanSize = null;
        java.lang.String mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot11 = null;
        java.lang.String mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot12 = null;
        androidx.databinding.ObservableField<java.lang.String> mainActivityJunkSizeValue = null;
        java.lang.String mainActivityQqJunkSizeValueGetRoot = null;
        java.lang.String mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot = null;
        java.lang.String mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot = null;

        // 0x7fff covers bits 0 to 14, which are every observable bit plus 0x2000 and 0x4000, so
        // reads happen whenever any input may have changed.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // With a null activity every observable reference stays null. The
                // updateRegistration calls below then register nothing, which drops listeners
                // attached to an earlier activity.
                if (mainActivity != null) {
                    // read MainActivity.qqJunkSizeValue
                    mainActivityQqJunkSizeValue = mainActivity.qqJunkSizeValue;
                    // read MainActivity.promoVisibility
                    mainActivityPromoVisibility = mainActivity.promoVisibility;
                    // read MainActivity.qqJunkSizeUnit
                    mainActivityQqJunkSizeUnit = mainActivity.qqJunkSizeUnit;
                    // read MainActivity.junkSizeUnit
                    mainActivityJunkSizeUnit = mainActivity.junkSizeUnit;
                    // read MainActivity.adVisible
                    mainActivityAdVisible = mainActivity.adVisible;
                    // read MainActivity.scoreIcon
                    mainActivityScoreIcon = mainActivity.scoreIcon;
                    // read MainActivity.cleanVideoSize
                    mainActivityCleanVideoSize = mainActivity.cleanVideoSize;
                    // read MainActivity.storageUsedPercent
                    mainActivityStorageUsedPercent = mainActivity.storageUsedPercent;
                    // read MainActivity.statusIcon
                    mainActivityStatusIcon = mainActivity.statusIcon;
                    // read MainActivity.cleanImageSize
                    mainActivityCleanImageSize = mainActivity.cleanImageSize;
                    // read MainActivity.textColor
                    mainActivityTextColor = mainActivity.textColor;
                    // read MainActivity.junkSizeValue
                    mainActivityJunkSizeValue = mainActivity.junkSizeValue;
                    // read MainActivity.availableSpaceText
                    mainActivityAvailableSpaceText = mainActivity.availableSpaceText;
                }


                // 0x7001 is 0x1 (qqJunkSizeValue) plus 0x1000 (qqJunkSizeUnit) plus 0x6000. A
                // change to either part rebuilds the joined text; for example "12" and "MB" become
                // "12MB".
                if ((dirtyFlags & 0x7001L) != 0) {
                        updateRegistration(0, mainActivityQqJunkSizeValue);
                        updateRegistration(12, mainActivityQqJunkSizeUnit);

                        // read MainActivity.qqJunkSizeValue.get()
                        mainActivityQqJunkSizeValueGetRoot = (mainActivityQqJunkSizeValue != null) ? mainActivityQqJunkSizeValue.get() : null;


                        // read MainActivity.qqJunkSizeUnit.get()
                        mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot11 = (mainActivityQqJunkSizeUnit != null) ? mainActivityQqJunkSizeUnit.get() : null;

                // read (MainActivity.qqJunkSizeValue.get()) + (MainActivity.qqJunkSizeUnit.get())
                mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot = (mainActivityQqJunkSizeValueGetRoot) + (mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot11);
                }

                // 0x6002 is the promoVisibility bit plus 0x6000. A null observable reads as 0.
                if ((dirtyFlags & 0x6002L) != 0) {
                        updateRegistration(1, mainActivityPromoVisibility);

                        // read MainActivity.promoVisibility.get()
                        mainActivityPromoVisibilityGet = (mainActivityPromoVisibility != null) ? mainActivityPromoVisibility.get() : 0;
                }

                // The result is VISIBLE when adVisible holds true, and GONE when it holds false or
                // the observable is null.
                if ((dirtyFlags & 0x6008L) != 0) {
                        updateRegistration(3, mainActivityAdVisible);

                        // read MainActivity.adVisible.get()
                        mainActivityAdVisibleGetRoot0 = (mainActivityAdVisible != null) ? mainActivityAdVisible.get() : false;
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(mainActivityAdVisibleGetRoot0) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                        // read MainActivity.adVisible.get() ? View.VISIBLE : View.GONE
                        mainActivityAdVisibleViewVisibility = mainActivityAdVisibleGetRoot0 ? View.VISIBLE : View.GONE;
                }

                // The next four blocks share one pattern: a single observable bit plus 0x6000,
                // re-registration under the same id, and a read that falls back to null or 0.
                if ((dirtyFlags & 0x6010L) != 0) {
                        updateRegistration(4, mainActivityScoreIcon);

                        // read MainActivity.scoreIcon.get()
                        mainActivityScoreIconGet = (mainActivityScoreIcon != null) ? mainActivityScoreIcon.get() : null;
                }

                if ((dirtyFlags & 0x6020L) != 0) {
                        updateRegistration(5, mainActivityCleanVideoSize);

                        // read MainActivity.cleanVideoSize.get()
                        mainActivityCleanVideoSizeGet = (mainActivityCleanVideoSize != null) ? mainActivityCleanVideoSize.get() : null;
                }

                // The percentage is read as an int and is passed on unchanged to
                // waveView.setProgress further below.
                if ((dirtyFlags & 0x6040L) != 0) {
                        updateRegistration(6, mainActivityStorageUsedPercent);

                        // read MainActivity.storageUsedPercent.get()
                        mainActivityStorageUsedPercentGet = (mainActivityStorageUsedPercent != null) ? mainActivityStorageUsedPercent.get() : 0;
                }

                if ((dirtyFlags & 0x6080L) != 0) {
                        updateRegistration(7, mainActivityStatusIcon);

                        // read MainActivity.statusIcon.get()
                        mainActivityStatusIconGet = (mainActivityStatusIcon != null) ? mainActivityStatusIcon.get() : null;
                }

                if ((dirtyFlags & 0x6100L) != 0) {
                        updateRegistration(8, mainActivityCleanImageSize);

                        // read MainActivity.cleanImageSize.get()
                        mainActivityCleanImageSizeGet = (mainActivityCleanImageSize != null) ? mainActivityCleanImageSize.get() : null;
                }

                if ((dirtyFlags & 0x6200L) != 0) {
                        updateRegistration(9, mainActivityTextColor);

                        // read MainActivity.textColor.get()
                        mainActivityTextColorGet = (mainActivityTextColor != null) ? mainActivityTextColor.get() : 0;
                }

                // 0x6804 is 0x4 (junkSizeValue) plus 0x800 (junkSizeUnit) plus 0x6000. The two
                // values are joined into one string, just as in the qq pair above.
                if ((dirtyFlags & 0x6804L) != 0) {
                        updateRegistration(2, mainActivityJunkSizeValue);
                        updateRegistration(11, mainActivityJunkSizeUnit);

                        // read MainActivity.junkSizeValue.get()
                        mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot5 = (mainActivityJunkSizeValue != null) ? mainActivityJunkSizeValue.get() : null;


                        // read MainActivity.junkSizeUnit.get()
                        mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot12 = (mainActivityJunkSizeUnit != null) ? mainActivityJunkSizeUnit.get() : null;

                // read (MainActivity.junkSizeValue.get()) + (MainActivity.junkSizeUnit.get())
                mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot = (mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot5) + (mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot12);
                }

                // The format pattern comes from the cleanSizeFormat string resource, looked up
                // through waveView's resources, with availableSpaceText as its argument.
                // String.format throws IllegalFormatException if the pattern does not fit one
                // argument.
                if ((dirtyFlags & 0x6400L) != 0) {
                        updateRegistration(10, mainActivityAvailableSpaceText);

                        // read MainActivity.availableSpaceText.get()
                        availableSpaceTextGetRoot10StringFormatCleanSize = (mainActivityAvailableSpaceText != null) ? mainActivityAvailableSpaceText.get() : null;

                    // read String.format(@string/cleanSizeFormat, MainActivity.availableSpaceText.get())
                    stringFormatCleanSizeOw = java.lang.String.format(this.waveView.getResources().getString(ResourceIds.StringIds.cleanSizeFormat), availableSpaceTextGetRoot10StringFormatCleanSize);
                }
        }

        // AppConfig.isTabHidden is consulted only on a pass that includes the invalidateAll bit,
        // not when an observable or the activity alone changes.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read AppConfig.isTabHidden()
            if((dirtyFlags & 0x4000L) != 0) {
                if(config.AppConfig.isTabHidden()) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        // linearOne and textEight always receive the same visibility value from adVisible.
        if ((dirtyFlags & 0x6008L) != 0) {

                this.linearOne.setVisibility(mainActivityAdVisibleViewVisibility);
                this.textEight.setVisibility(mainActivityAdVisibleViewVisibility);
        }

        // The click bindings and waveView's activity depend on the activity object itself, not on
        // its observables. They are therefore redone only for 0x2000 or 0x4000. Each view gets a
        // distinct code from 0 to 10, passed to BindData.bindClick along with the activity.
        if ((dirtyFlags & 0x6000L) != 0) {

                BindData.bindClick(this.backIcon, mainActivity, 0);
                BindData.bindClick(this.tabContainer, mainActivity, 10);
                BindData.bindClick(this.textOne, mainActivity, 1);
                BindData.bindClick(this.linearTwo, mainActivity, 2);
                BindData.bindClick(this.linearThree, mainActivity, 9);
                BindData.bindClick(this.linearFour, mainActivity, 3);
                BindData.bindClick(this.linearFive, mainActivity, 8);
                BindData.bindClick(this.linearSix, mainActivity, 4);
                BindData.bindClick(this.constraintOne, mainActivity, 5);
                BindData.bindClick(this.constraintTwo, mainActivity, 6);
                BindData.bindClick(this.constraintThree, mainActivity, 7);
            this.waveView.setMainActivity(mainActivity);
        }
        if ((dirtyFlags & 0x6804L) != 0) {

                // Shows the joined junkSizeValue and junkSizeUnit text computed under 0x6804.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.junkSizeText, mainActivityJunkSizeValueMainActivityJunkSizeUnitGetRoot);
        }
        if ((dirtyFlags & 0x7001L) != 0) {

                // titleText shows the qq pair joined under 0x7001, so it is updated separately
                // from junkSizeText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mainActivityQqJunkSizeValueMainActivityQqJunkSizeUnitGetRoot);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

                // The promoVisibility int is passed directly to setVisibility, so the observable
                // must hold one of View's visibility constants.
                this.tabContainer.setVisibility(mainActivityPromoVisibilityGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs only when the invalidateAll bit is set, so the asset is loaded again on
                // each invalidateAll but not on activity or observable changes.
                SVGA.loadAsset(this.svgaView, "task_main_tab.svga");
                // isTabHidden is read again here instead of reusing the earlier branch. true hides
                // linearSix with GONE and false shows it.
                this.linearSix.setVisibility(config.AppConfig.isTabHidden() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

                // leftLabel gets cleanImageSize and rightLabel gets cleanVideoSize, each gated by
                // its own bit, so one can change without touching the other.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftLabel, mainActivityCleanImageSizeGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightLabel, mainActivityCleanVideoSizeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

                // textOne's background (statusIcon, 0x80) and text color (textColor, 0x200) are
                // gated by separate bits, so either can update alone.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textOne, mainActivityStatusIconGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

                // A null textColor observable yields 0 here, and that 0 is applied as the color.
                this.textOne.setTextColor(mainActivityTextColorGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

                // The view field's background follows scoreIcon, and a null observable passes a
                // null drawable.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.view, mainActivityScoreIconGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

                // Receives the formatted string built from availableSpaceText under 0x6400.
                this.waveView.setCenterText(stringFormatCleanSizeOw);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

                // A null storageUsedPercent observable sends 0 as the progress.
                this.waveView.setProgress(mainActivityStorageUsedPercentGet);
        }
    }
}
