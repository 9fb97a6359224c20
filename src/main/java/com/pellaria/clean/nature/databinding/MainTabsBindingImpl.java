/*
 * Binds the main tabs screen: two tab strips, each an icon and a label, plus a ViewPager, all
 * driven by a MainActivity's currentPage ObservableInt and pagerAdapter. Setting the activity, or
 * a change to currentPage, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots those bits and reads the page index. It picks selected or normal icon and colour
 * resources for each tab and moves the pager to that page. Only when the activity itself changed,
 * or everything was invalidated, does it also pass click handlers and the adapter. mDirtyFlags is
 * shared between the setters, listeners and the binding pass, and is always touched under
 * synchronized(this).
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.ViewPagerAdapter;
import com.tortazo.databinding.widget.ViewPager;
import com.pellaria.clean.nature.activities.MainActivity;
import com.pellaria.qingli.R;

/**
 * The view fields firstLayout, secondLayout and viewPager, and the mainActivity variable, live in
 * ActivityNatureMainBinding and are filled through its constructor below.
 */
public class MainTabsBindingImpl extends ActivityNatureMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is found by the id R.id.line alone; mapBindings fills slots 0–7 for the views
        // that take part in binding.
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView cleanIcon;
    @NonNull
    private final TextView cleanLabel;
    @NonNull
    private final ImageView myIcon;
    @NonNull
    private final TextView myLabel;

    public MainTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 9-slot array whose indices match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, currentPage, registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once its slot has been captured, so the tag no
        // longer carries layout markup.
        this.rootLayout.setTag(null);
        this.cleanIcon = (ImageView) bindings[2];
        this.cleanIcon.setTag(null);
        this.cleanLabel = (TextView) bindings[3];
        this.cleanLabel.setTag(null);
        this.myIcon = (ImageView) bindings[5];
        this.myIcon.setTag(null);
        this.myLabel = (TextView) bindings[6];
        this.myLabel.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.viewPager.setTag(null);
        // Associates this binding with root so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules a first full pass so every view is set even before a MainActivity is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means invalidate all, and it replaces the other bits because 0x7 checks
                // already cover them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or listener call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the mainActivity variable, matching notifyPropertyChanged(1); any other id
        // returns false to show it was not handled here.
        if (1 == variableId) {
            setMainActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainActivity(@Nullable MainActivity mainActivity) {
        // The field is written before bit 0x2 is set, so the next pass sees the new activity; 0x2
        // re-applies clicks and the adapter as well as the page.
        this.mainActivity = mainActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is whatever ObservableInt was last registered with
                // updateRegistration(0, ...).
                return onChangeTabIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        // fieldId 0 stands for a change of the whole value. It sets only 0x1, which re-runs the
        // page-dependent views but not the 0x6 block with clicks and adapter.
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
        // Copying and clearing under the lock means a change that lands mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxCurrentPageGet = 0;
        ObservableInt currentPage = null;
        int colorCFFatCleanLabelAndroidColorCFFiCleanLabelCurrentPage1AndroidColorC1BatCleanLabelLetterCFF = 0;
        int mipmapIconMyNormalWhCurrentPage1MipmapIconMySelectWh = 0;
        int colorC1BatCleanLabelAndroidColorC1BiMyLabelCurrentPage1AndroidColorCFFiMyLabel = 0;
        int mipmapIconCleanNormalWhCurrentPage0MipmapIconCleanSelectWh = 0;
        ViewPagerAdapter mainActivityPagerAdapter = null;
        boolean currentPage1boolean = false;
        boolean currentPage0boolean = false;
        MainActivity mainActivity = this.mainActivity;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is read only when the activity changed or all was invalidated, since
                // a page change alone does not alter it.
                if ((dirtyFlags & 0x6L) != 0 && mainActivity != null) {
                    // read mainActivity.pagerAdapter
                    mainActivityPagerAdapter = mainActivity.pagerAdapter;
                }

                if (mainActivity != null) {
                    // read mainActivity.currentPage
                    currentPage = mainActivity.currentPage;
                }
                // Registration is refreshed on every pass, so a new currentPage object is observed
                // and a null one drops the old listener.
                updateRegistration(0, currentPage);

                // With no activity or no currentPage the index stays 0, so tab 0 looks selected
                // and the pager goes to page 0. For example, index 1 gives false then true: the
                // clean tab gets the normal icon and c_1B1527, while the my tab gets the select
                // icon and c_0051FF. Index 2 leaves both tabs normal.
                if (currentPage != null) {
                    // read mainActivity.currentPage.get()
                    androidxDatabindingViewDataBindingSafeUnboxCurrentPageGet = currentPage.get();
                }

                // read (mainActivity.currentPage.get()) == (0)
                currentPage0boolean = (androidxDatabindingViewDataBindingSafeUnboxCurrentPageGet) == (0);
                // read (mainActivity.currentPage.get()) == (1)
                currentPage1boolean = (androidxDatabindingViewDataBindingSafeUnboxCurrentPageGet) == (1);
            // Bits 0x8 to 0x400 record which side of each ternary was taken; they exist only in
            // the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(currentPage0boolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(currentPage1boolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read (mainActivity.currentPage.get()) == (0) ? @color/c_0051FF : @color/c_1B1527
                colorCFFatCleanLabelAndroidColorCFFiCleanLabelCurrentPage1AndroidColorC1BatCleanLabelLetterCFF = ((currentPage0boolean) ? (R.color.c_0051FF) : (R.color.c_1B1527));
                // read (mainActivity.currentPage.get()) == (0) ? @mipmap/icon_clean_select_wh : @mipmap/icon_clean_normal_wh
                mipmapIconCleanNormalWhCurrentPage0MipmapIconCleanSelectWh = ((currentPage0boolean) ? (R.mipmap.icon_clean_select_wh) : (R.mipmap.icon_clean_normal_wh));
                // read (mainActivity.currentPage.get()) == (1) ? @color/c_0051FF : @color/c_1B1527
                colorC1BatCleanLabelAndroidColorC1BiMyLabelCurrentPage1AndroidColorCFFiMyLabel = ((currentPage1boolean) ? (R.color.c_0051FF) : (R.color.c_1B1527));
                // read (mainActivity.currentPage.get()) == (1) ? @mipmap/icon_my_select_wh : @mipmap/icon_my_normal_wh
                mipmapIconMyNormalWhCurrentPage1MipmapIconMySelectWh = ((currentPage1boolean) ? (R.mipmap.icon_my_select_wh) : (R.mipmap.icon_my_normal_wh));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon and colour values are resource ids, not drawables or packed colours.
            BindData.bindSrc(this.cleanIcon, mipmapIconCleanNormalWhCurrentPage0MipmapIconCleanSelectWh);
            FistActivity.textColor(this.cleanLabel, colorCFFatCleanLabelAndroidColorCFFiCleanLabelCurrentPage1AndroidColorC1BatCleanLabelLetterCFF);
            BindData.bindSrc(this.myIcon, mipmapIconMyNormalWhCurrentPage1MipmapIconMySelectWh);
            FistActivity.textColor(this.myLabel, colorC1BatCleanLabelAndroidColorC1BiMyLabelCurrentPage1AndroidColorCFFiMyLabel);
            // The raw index is passed on with no range check, so values above 1 still reach the
            // pager.
            BindData.setPage(this.viewPager, androidxDatabindingViewDataBindingSafeUnboxCurrentPageGet);
        }
        // Clicks and adapter are re-applied only on 0x2 or 0x4, so plain page changes leave them
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // Each strip passes the activity and its own index, 0 or 1, to BindData.bindClick.
            BindData.bindClick(this.firstLayout, mainActivity, 0);
            BindData.bindClick(this.secondLayout, mainActivity, 1);
            // When mainActivity is null the adapter passed here is null.
            this.viewPager.setAdapter(mainActivityPagerAdapter);
        }
    }
    // dirty flags: 0x1 currentPage, 0x2 mainActivity, 0x4 invalidate all; higher bits record branch choices
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
