package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.databinding.ActivityCleanCompleteQfBinding;
import com.ralrobex.databinding.ActivityCpuCompletedBinding;
import com.ralrobex.databinding.ActivityCpuListBinding;
import com.ralrobex.databinding.ActivityCpuScanBinding;
import com.ralrobex.databinding.ActivityFastCleanCompletedBinding;
import com.ralrobex.databinding.ActivityFastCleaningBinding;
import com.ralrobex.databinding.ActivityQqCleaningQfBinding;
import com.ralrobex.databinding.ActivityQqScanQfBinding;
import com.ralrobex.databinding.ActivityWeiXinCleaningQfBinding;
import com.ralrobex.databinding.ActivityWeiXinScanQfBinding;
import com.ralrobex.databinding.AdapterCpuBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers. Until the app's merged mapper (androidx.databinding.DataBinderMapperImpl) is in the
 * build, install() hands DataBindingUtil a mapper for this layouts (any other bound layout,
 * such as the loading dialog's, gets an empty binding); once the merged mapper exists it does nothing.
 */
final class TestBindings {
    private TestBindings() {
    }

    static void install() throws Exception {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException e) {
            // not merged yet
        }
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        mapper.set(null, new Mapper());
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown text views under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Clicks the shown text view with this text. */
    static void click(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static final class Mapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
            switch (String.valueOf(view.getTag())) {
                case "layout/activity_fast_cleaning_0": return new ActivityFastCleaningBinding(c, view);
                case "layout/activity_fast_clean_completed_0": return new ActivityFastCleanCompletedBinding(c, view);
                case "layout/activity_cpu_scan_0": return new ActivityCpuScanBinding(c, view);
                case "layout/activity_cpu_list_0": return new ActivityCpuListBinding(c, view);
                case "layout/activity_cpu_completed_0": return new ActivityCpuCompletedBinding(c, view);
                case "layout/adapter_cpu_0": return new AdapterCpuBinding(c, view);
                case "layout/activity_wei_xin_scan_qf_0": return new ActivityWeiXinScanQfBinding(c, view);
                case "layout/activity_wei_xin_cleaning_qf_0": return new ActivityWeiXinCleaningQfBinding(c, view);
                case "layout/activity_qq_scan_qf_0": return new ActivityQqScanQfBinding(c, view);
                case "layout/activity_qq_cleaning_qf_0": return new ActivityQqCleaningQfBinding(c, view);
                case "layout/activity_clean_complete_qf_0": return new ActivityCleanCompleteQfBinding(c, view);
                default: return new Empty(view);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }

    private static final class Empty extends ViewDataBinding {
        Empty(View root) {
            super((DataBindingComponent) null, root, 0);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }
}
