package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.databinding.ui.BaseActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import testutil.MediaStoreProvider;

/**
 * Test helper for the image and video clean screens: the media provider (testutil.MediaStoreProvider),
 * the app-scoped view models that the home fills, and waiting for background work. While the app's merged binding mapper is not in the build yet, a stand-in mapper
 * finds the com.ralrobex.databinding class of a layout by its name.
 */
final class MediaTestSupport {
    private MediaTestSupport() {
    }

    static void install() throws Exception {
        MediaStoreProvider.install();
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            mapper.set(null, new NamedBindingMapper());
        }
    }

    static File dir(boolean video) {
        return MediaStoreProvider.dir(video);
    }

    /** A sparse file of the given size. */
    static File file(boolean video, String name, long size) throws Exception {
        File file = new File(dir(video), name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /** The view model as the home and every clean screen get it. */
    static <T extends ViewModel> T appViewModel(Class<T> type) throws Exception {
        Method provider = BaseActivity.class.getDeclaredMethod("appViewModelProvider", Application.class);
        provider.setAccessible(true);
        return ((ViewModelProvider) provider.invoke(null, RuntimeEnvironment.getApplication())).get(type);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static <T extends ViewDataBinding> T binding(android.app.Dialog dialog) {
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Finds layout "x_y" as com.ralrobex.databinding.XYBinding; other layouts get a binding that binds nothing. */
    private static class NamedBindingMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String tag = (String) view.getTag();
            StringBuilder name = new StringBuilder("com.ralrobex.databinding.");
            for (String part : tag.substring("layout/".length(), tag.length() - 2).split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(name + "Binding")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ReflectiveOperationException e) {
                return new ViewDataBinding(component, view, 0) {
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
                };
            }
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
}
