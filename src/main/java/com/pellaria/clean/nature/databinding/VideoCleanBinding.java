/*
 * Binds a VideoClean object to the video-clean screen. The constructor collects twelve views
 * through mapBindings, hands six to the superclass, keeps six more, and then marks everything
 * dirty. setVideoClean, and changes to five observed string fields, each set a bit in dirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose bits are set. Bits 5 (new videoClean) and 6 (invalidateAll) sit in every mask,
 * so either one refreshes every view, while bits 0 to 4 each refresh only their own text.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.pellaria.qingli.R;

public class VideoCleanBinding extends ActivityNatureVideoCleanBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * mapBindings puts the view with id fl_title at bindings[11], which the constructor passes to
     * the superclass as a FrameLayout.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fl_title, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout
            ;
    @NonNull
    private final ImageView imageView
            ;
    @NonNull
    private final RecyclerView recyclerView
            ;
    @NonNull
    private final TextView firstText
            ;
    @NonNull
    private final RecyclerView secondRecyclerView
            ;
    @NonNull
    private final TextView secondText
            ;
    // runtime flag
    private long dirtyFlags = -1L;
    /**
     * Twelve is the size of the bindings array and matches slots 0 to 11 read by the private
     * constructor; includes is null, so no included layouts are mapped.
     */
    public VideoCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private VideoCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five localFieldId cases in
        // onFieldChange and the updateRegistration indices 0 to 4. Each cast relies on the slot
        // order that mapBindings produced.
        super(bindingComponent, root, 5
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.bigVideoContainer.setTag(null);
        this.bannerContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[10];
        this.recyclerView.setTag(null);
        this.firstText = (android.widget.TextView) bindings[6];
        this.firstText.setTag(null);
        this.secondRecyclerView = (com.tortazo.databinding.widget.RecyclerView) bindings[7];
        this.secondRecyclerView.setTag(null);
        this.secondText = (android.widget.TextView) bindings[9];
        this.secondText.setTag(null);
        this.statusText.setTag(null);
        this.sizeNumber.setTag(null);
        this.sizeLabel.setTag(null);
        // Records this binding on the root, so later lookups of a binding from that view find this
        // one.
        setRootTag(root);
        // Runs last because the rebind it schedules reads the views assigned above; it also
        // overwrites the initial -1 in dirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 is set, but every mask in executeBindings contains 0x40, so this
                // alone refreshes every view.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not reached the views yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding uses for videoClean, and the same id is passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // is not part of this layout.
        if (1 == variableId) {
            setVideoClean((com.pellaria.clean.nature.activities.VideoClean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoClean(@Nullable com.pellaria.clean.nature.activities.VideoClean VideoClean) {
        this.videoClean = VideoClean;
        synchronized(this) {
            // Bit 5 (0x20) is in every executeBindings mask, so a new object re-reads all its
            // fields, moves all five registrations and reassigns adapters and clicks.
            dirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that property 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, for example
        // slot 2 for totalSize. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSizeLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTotalSizeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSizeNumberChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onSizeUnitChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // ObservableField.set reports fieldId 0. Only then is bit 0 set and true returned, which
        // makes the library schedule a rebind. The four handlers below repeat this with bits 1 to
        // 4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeLabelChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalSizeChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeNumberChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSizeUnitChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under one lock, so a change that arrives while views are
        // updating sets a fresh bit and triggers another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null, so when videoClean is null the views below receive null text
        // and null adapters.
        androidx.databinding.ObservableField<java.lang.String> videoCleanSizeLabel = null;
        java.lang.String videoCleanSizeLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanTotalSize = null;
        java.lang.String videoCleanSizeNumber = null;
        com.pellaria.clean.nature.activities.VideoClean videoClean = this.videoClean;
        app.adapter.VideoWhAdapter videoCleanBigVideoAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanStatusText = null;
        java.lang.String videoCleanTotalSizeGet = null;
        app.adapter.VideoWhAdapter videoCleanVideoAdapter = null;
        java.lang.String videoCleanSizeUnit = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanSizeNumber1 = null;
        java.lang.String videoCleanStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanSizeUnit1 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // The adapters are plain fields with no registration, so reassigning them on
            // videoClean shows only after setVideoClean or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.bigVideoAdapter
                        videoCleanBigVideoAdapter = videoClean.bigVideoAdapter;
                        // read videoClean.videoAdapter
                        videoCleanVideoAdapter = videoClean.videoAdapter;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.statusText
                        videoCleanStatusText = videoClean.statusText;
                    }
                    // Registration moves the listener to the current statusText object, so later
                    // set() calls reach onStatusTextChanged. A null videoClean registers null here.
                    updateRegistration(0, videoCleanStatusText);


                    if (videoCleanStatusText != null) {
                        // read videoClean.statusText.get()
                        videoCleanStatusTextGet = videoCleanStatusText.get();
                    }
            }
            // Example: sizeLabel.set sets 0x2. Since 0x2 & 0x62 is nonzero, this block runs; since
            // 0x2 & 0x61 is zero, statusText is neither re-read nor re-registered.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.sizeLabel
                        videoCleanSizeLabel = videoClean.sizeLabel;
                    }
                    updateRegistration(1, videoCleanSizeLabel);


                    if (videoCleanSizeLabel != null) {
                        // read videoClean.sizeLabel.get()
                        videoCleanSizeLabelGet = videoCleanSizeLabel.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.totalSize
                        videoCleanTotalSize = videoClean.totalSize;
                    }
                    updateRegistration(2, videoCleanTotalSize);


                    if (videoCleanTotalSize != null) {
                        // read videoClean.totalSize.get()
                        videoCleanTotalSizeGet = videoCleanTotalSize.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.sizeNumber
                        videoCleanSizeNumber1 = videoClean.sizeNumber;
                    }
                    updateRegistration(3, videoCleanSizeNumber1);


                    if (videoCleanSizeNumber1 != null) {
                        // read videoClean.sizeNumber.get()
                        videoCleanSizeNumber = videoCleanSizeNumber1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (videoClean != null) {
                        // read videoClean.sizeUnit
                        videoCleanSizeUnit1 = videoClean.sizeUnit;
                    }
                    updateRegistration(4, videoCleanSizeUnit1);


                    if (videoCleanSizeUnit1 != null) {
                        // read videoClean.sizeUnit.get()
                        videoCleanSizeUnit = videoCleanSizeUnit1.get();
                    }
            }
        }
        // Reached only through bits 5 or 6. BindData.bindClick receives videoClean along with a
        // different number for each of the three views.
        if ((dirtyFlags & 0x60L) != 0) {

            BindData.bindClick(this.bigVideoContainer, videoClean, 2);
            BindData.bindClick(this.bannerContainer, videoClean, 1);
            BindData.bindClick(this.imageView, videoClean, 0);
            this.recyclerView.setAdapter(videoCleanBigVideoAdapter);
            this.secondRecyclerView.setAdapter(videoCleanVideoAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // firstText shows videoClean.sizeLabel. TextViewBindingAdapter.setText skips the
            // update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, videoCleanSizeLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, videoCleanTotalSizeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, videoCleanStatusTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeNumber, videoCleanSizeNumber);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The view named sizeLabel receives sizeUnit's value, while videoClean.sizeLabel goes
            // to firstText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeLabel, videoCleanSizeUnit);
        }
    }
    /* flag mapping
        flag 0 (0x1L): videoClean.statusText
        flag 1 (0x2L): videoClean.sizeLabel
        flag 2 (0x4L): videoClean.totalSize
        flag 3 (0x8L): videoClean.sizeNumber
        flag 4 (0x10L): videoClean.sizeUnit
        flag 5 (0x20L): videoClean
        flag 6 (0x40L): null
    flag mapping end*/
}
