/*
 * Binds a ReduceTemperature variable to its screen on top of LayoutDataBindingBase. The base
 * supplies the temperature field and the topLayout and temperatureSvga views. mDirtyFlags marks a
 * countText change (0x1), a new variable (0x2) and a full refresh (0x4). executeBindings snapshots
 * and clears these bits, then applies only the updates whose mask they hit. countText sits in
 * observable slot 0, so setting it leads to a rebind that rewrites percentText.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.ReduceTemperature;
import com.pellaria.qingli.R;

/**
 * {@link com.pellaria.clean.nature.activities.ReduceTemperature}
 *
 */
public class ReduceTemperatureBinding extends LayoutDataBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewIdMap;
    static {
        includedLayouts = null;
        sViewIdMap = new SparseIntArray();
        // Only slot 5 is found by id. Slots 0–4 hold the root and the views that carry
        // expressions.
        sViewIdMap.put(R.id.percent, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageView reduceIcon;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView percentText;

    private long mDirtyFlags = -1L;

    public ReduceTemperatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewIdMap));
    }

    @NonNull
    private final ConstraintLayout mainLayout;

    private ReduceTemperatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (com.zaldelix.clean.ui.widgets.SVGA) bindings[3]
                , (android.widget.FrameLayout) bindings[1]);
        // topLayout and temperatureSvga are inherited fields filled by the base constructor, and
        // their layout tags are cleared here like the others.
        this.topLayout.setTag(null);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.reduceIcon = (android.widget.ImageView) bindings[2];
        this.reduceIcon.setTag(null);
        this.percentText = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[4];
        this.percentText.setTag(null);
        this.temperatureSvga.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and requests a rebind, so the first pass also loads the
        // animation and the top margin.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTemperatureFieldChange((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onTemperatureFieldChange(ObservableField<String> Temperature, int fieldId) {
        switch (fieldId) {
            // A set on the ObservableField reports field id 0, so each new countText marks 0x1 and
            // returns true to schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setTemperature. Any other id is refused
        // with false.
        if (1 == variableId) {
            setTemperature((ReduceTemperature) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemperature(@Nullable ReduceTemperature Temperature) {
        // Writes the inherited field and marks 0x2. The views change only on the next
        // executeBindings.
        this.temperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String temperatureCountTextTemperatureGet = null;
        ReduceTemperature temperature = this.temperature;
        ObservableField<String> temperatureCountText = null;
        if ((dirtyFlags & 0x7L) != 0) {



                // A null temperature leaves countText null, so slot 0's registration drops any
                // listener on an earlier variable's field.
                if (temperature != null) {
                    // read Temperature.countText
                    temperatureCountText = temperature.countText;
                }
                updateRegistration(0, temperatureCountText);


            if ((dirtyFlags & 0x7L) != 0) {
                if (temperatureCountText != null) {
                    // read Temperature.countText.get()
                    temperatureCountTextTemperatureGet = temperatureCountText.get();
                }
            }
        }
        // Mask 0x6 (0x2|0x4): the reduceIcon click is rebound only when the variable is replaced
        // or everything is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.reduceIcon, temperature, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, temperatureCountTextTemperatureGet);
        }
        // Mask 0x4 alone means the asset load and the top margin, taken from
        // ScreenManager.getStatusBarHeight(), run only after invalidateAll, never after
        // setTemperature or a countText change.
        if ((dirtyFlags & 0x4L) != 0) {

                    com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.temperatureSvga, "lower_temperature.svga");
                    com.tortazo.databinding.BindData.setTopMargin(this.topLayout, com.tortazo.screen.ScreenManager.getStatusBarHeight());

        }
    }
}
