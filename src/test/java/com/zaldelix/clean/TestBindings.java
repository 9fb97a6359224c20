package com.zaldelix.clean;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.databinding.ActivityGuide1Binding;
import com.ralrobex.databinding.ActivityGuideBinding;
import com.ralrobex.databinding.ActivityGuideCompletedBinding;
import com.ralrobex.databinding.ActivityPushBinding;
import com.ralrobex.databinding.AdapterSubscribeBinding;
import com.ralrobex.databinding.AdapterUserCenterBinding;
import com.ralrobex.databinding.DialogPermissionBinding;
import com.ralrobex.databinding.FragmentGuide1Binding;
import com.ralrobex.databinding.FragmentGuide2Binding;
import com.ralrobex.databinding.GuideLayoutBinding;
import com.ralrobex.databinding.SettingActivityBindingImpl;
import com.ralrobex.databinding.SubscribeActivityBindingImpl;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

/**
 * Test set-up. Until the app's merged mapper (androidx.databinding.DataBinderMapperImpl, which
 * reaches the real UI's mapper) is in the build, it points DataBindingUtil at the bindings these
 * tests open; layouts of other parts (the loading dialog's) get a binding with no views. Once the
 * merged mapper is there, it leaves DataBindingUtil alone.
 */
public final class TestBindings {
    private TestBindings() {
    }

    public static void install() throws Exception {
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return;
        } catch (ClassNotFoundException e) {
            // not in the build yet
        }
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        mapper.set(null, new Mapper());
    }

    /** The binding of the activity's page. */
    public static <T extends ViewDataBinding> T of(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /**
     * Runs the main looper, with its clock (so layout passes run), until the condition holds, for up
     * to five seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    private static final class Mapper extends DataBinderMapper {
        private final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> bindings = new HashMap<>();

        Mapper() {
            bindings.put(R.layout.activity_setting, SettingActivityBindingImpl::new);
            bindings.put(R.layout.adapter_user_center, AdapterUserCenterBinding::new);
            bindings.put(R.layout.activity_subscribe, SubscribeActivityBindingImpl::new);
            bindings.put(R.layout.adapter_subscribe, AdapterSubscribeBinding::new);
            bindings.put(R.layout.activity_push, ActivityPushBinding::new);
            bindings.put(R.layout.activity_guide, ActivityGuideBinding::new);
            bindings.put(R.layout.fragment_guide1, FragmentGuide1Binding::new);
            bindings.put(R.layout.fragment_guide2, FragmentGuide2Binding::new);
            bindings.put(R.layout.activity_guide1, ActivityGuide1Binding::new);
            bindings.put(R.layout.adapter_guide, GuideLayoutBinding::new);
            bindings.put(R.layout.activity_guide_completed, ActivityGuideCompletedBinding::new);
            bindings.put(R.layout.dialog_permission, DialogPermissionBinding::new);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            BiFunction<DataBindingComponent, View, ViewDataBinding> binding = bindings.get(layoutId);
            return binding != null ? binding.apply(component, view) : new NoViews(view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

    private static final class NoViews extends ViewDataBinding {
        NoViews(View root) {
            super((Object) null, root, 0);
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
