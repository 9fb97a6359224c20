package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Test helper for the image and video clean screens: a media provider that answers from real files
 * under the app's external storage, the app-scoped view models that the home fills, and waiting for
 * background work. While the app's merged binding mapper is not in the build yet, a stand-in mapper
 * finds the com.ralrobex.databinding class of a layout by its name.
 */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    public static void install() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        try {
            Class.forName("androidx.databinding.DataBinderMapperImpl");
        } catch (ClassNotFoundException e) {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            mapper.set(null, new NamedBindingMapper());
        }
    }

    public static File dir(boolean video) {
        return RuntimeEnvironment.getApplication().getExternalFilesDir(
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
    }

    /** A sparse file of the given size. */
    public static File file(boolean video, String name, long size) throws Exception {
        File file = new File(dir(video), name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /** The view model as the home and every clean screen get it. */
    public static <T extends ViewModel> T appViewModel(Class<T> type) throws Exception {
        Method provider = BaseActivity.class.getDeclaredMethod("appViewModelProvider", Application.class);
        provider.setAccessible(true);
        return ((ViewModelProvider) provider.invoke(null, RuntimeEnvironment.getApplication())).get(type);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static <T extends ViewDataBinding> T binding(android.app.Dialog dialog) {
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Starts the activity that the given one opened last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list under the view that shows the given adapter, or null. */
    public static RecyclerView list(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** MediaStore's images and video tables, one row for each file in the pictures or movies folder. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            boolean video = uri.getPathSegments().contains("video");
            MatrixCursor cursor = new MatrixCursor(projection);
            List<File> files;
            try (Stream<java.nio.file.Path> paths = Files.walk(dir(video).toPath())) {
                files = paths.map(java.nio.file.Path::toFile).filter(File::isFile).sorted().collect(Collectors.toList());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (File file : files) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case MediaStore.MediaColumns.DATA: row[i] = file.getPath(); break;
                        case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
                        default: row[i] = video ? "video/mp4" : "image/jpeg";
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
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
