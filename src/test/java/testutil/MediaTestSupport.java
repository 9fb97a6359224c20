/*
 * A media provider that test code registers under MediaStore.AUTHORITY answers image and video
 * queries by walking the app's external pictures or movies folder on every call, so the clean
 * screens see exactly the files the tests make with file(). install() must run before a screen
 * queries media. appViewModel reaches BaseActivity's private static appViewModelProvider by
 * reflection, so a test holds the same view model instances that the screens use.
 * assertOwnCountdown times the cleaning screen against the count that a view model publishes.
 */
package testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tortazo.databinding.ui.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Test helper for the image and video clean screens: a media provider that answers from real files
 * under the app's external storage, and the app-scoped view models that the home fills.
 */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    public static void install() {
        // Registers the provider under MediaStore's authority, so a content resolver query for
        // that authority is answered by the query method below.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    public static File dir(boolean video) {
        // The folder is the one the provider walks, so a file created here becomes a media row.
        return RuntimeEnvironment.getApplication().getExternalFilesDir(
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
    }

    /** A sparse file of the given size in the pictures or movies folder. */
    public static File file(boolean video, String name, long size) throws Exception {
        return Screens.file(dir(video), name, size);
    }

    /** The view model as the home and every clean screen get it. */
    public static <T extends ViewModel> T appViewModel(Class<T> type) throws Exception {
        // The method is private and static, hence setAccessible and a null receiver for invoke; a
        // renamed method fails here with NoSuchMethodException.
        Method provider = BaseActivity.class.getDeclaredMethod("appViewModelProvider", Application.class);
        provider.setAccessible(true);
        return ((ViewModelProvider) provider.invoke(null, RuntimeEnvironment.getApplication())).get(type);
    }

    /**
     * Opens the cleaning screen as a second clean does: the count that the last clean left (1) is
     * replayed, then this clean's two deletes give 2. Only the 6 s countdown of the 2 may lead on.
     */
    public static void assertOwnCountdown(Class<? extends Activity> screen, MutableLiveData<Integer> count) {
        // Seeds the value a previous clean would have left, which the screen sees first on
        // observing.
        count.setValue(1);
        Activity cleaning = Robolectric.buildActivity(screen).setup().get();
        // Waits until this screen's two deletes have raised the count to 2.
        Screens.waitFor(() -> count.getValue() == 2);
        // After the count reaches 2, 4 s is still short of the 6 s countdown, so no screen may
        // have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(cleaning).getNextStartedActivity());
        // 3 more seconds makes 7 s in all, past the 6 s countdown, so the next screen must have
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotNull(shadowOf(cleaning).getNextStartedActivity());
    }

    /** MediaStore's images and video tables, one row for each file in the pictures or movies folder. */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Any URI without a "video" path segment, the images table included, reads the
            // pictures folder.
            boolean video = uri.getPathSegments().contains("video");
            MatrixCursor cursor = new MatrixCursor(projection);
            List<File> files;
            // Files.walk also descends into subfolders, and the stream is closed by
            // try-with-resources; any I/O failure reaches the caller as IllegalStateException.
            try (Stream<java.nio.file.Path> paths = Files.walk(dir(video).toPath())) {
                // Sorting by path keeps the row order the same on every query.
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
                        // File times are in milliseconds and the column holds seconds, so 5500 ms
                        // is stored as 5.
                        case MediaStore.MediaColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
                        // Every other requested column, whatever its name, gets the MIME type for
                        // the folder.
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
            // Deleting through the resolver changes nothing and reports 0 rows; a file leaves the
            // table only when it is removed from the folder, since each query reads the folder
            // anew.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
