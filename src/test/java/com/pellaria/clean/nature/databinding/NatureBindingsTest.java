package com.pellaria.clean.nature.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.pellaria.clean.nature.activities.PushSet;
import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NatureBindingsTest {
    /** Layout, binding class the nature mapper names for it, id of the binding's variable. */
    private static final Object[][] BOUND = {
            {R.layout.activity_big_image_clean_completed_wh, BigImageCleanCompletedContentBinding.class, 1},
            {R.layout.activity_big_video_clean_completed_wh, WhBigVideoCleanCompletedBinding.class, 1},
            {R.layout.activity_image_clean_completed_wh, ImageCleanCompletedBinding.class, 1},
            {R.layout.activity_video_clean_completed_wh, WhVideoCleanCompletedBindingImpl.class, 1},
            {R.layout.activity_nature_about_my, AboutMyBindingImpl.class, 1},
            {R.layout.activity_nature_accelerate_success, AccelerateSuccessBinding.class, 1},
            {R.layout.activity_nature_cleaning_pic, CleaningPicBinding.class, 1},
            {R.layout.activity_nature_cleaning_video, CleaningVideoBindingImpl.class, 1},
            {R.layout.activity_nature_push_set, PushSetSwitchBinding.class, 1},
            {R.layout.activity_nature_reduce_temperature_success, ActivityReduceTemperatureSuccessBindingImpl.class, 1},
            {R.layout.fragment_nature_my, NatureMyBindingImpl.class, 1},
            {R.layout.adapter_image_wh, PhotoItemBinding.class, 2},
            {R.layout.adapter_screen_wh, ScreenInfoBinding.class, 2},
            {R.layout.adapter_select_photo_wh, PhotoItemBinding2.class, 2},
            {R.layout.adapter_select_screen_wh, ScreenItemBindingImpl.class, 2},
            {R.layout.adapter_select_video_wh, VideoSelectItemBindingImpl.class, 2},
            {R.layout.adapter_user_center_wh, UserCenterItemBindingImpl.class, 2},
            {R.layout.adapter_video_wh, VideoItemBinding2.class, 2},
            {R.layout.dialog_loading_wh, SvgaBinding.class, 3},
            {R.layout.activity_big_image_cleaning_wh, ActivityBigImageCleaningBinding.class, 1},
            {R.layout.activity_big_video_cleaning_wh, ActivityBigVideoCleaningBindingImpl.class, 1},
            {R.layout.activity_image_cleaning_wh, WhImageCleaningBindingImpl.class, 1},
            {R.layout.activity_video_cleaning_wh, VideoCleaningBinding.class, 1},
            {R.layout.activity_nature_pic_clean, PicCleanBinding2.class, 1},
            {R.layout.activity_nature_pic_select, PicSelectBinding2.class, 1},
            {R.layout.activity_nature_pic_select_big, PicSelectBindingImpl.class, 1},
            {R.layout.activity_nature_video_clean, VideoCleanBinding.class, 1},
            {R.layout.activity_nature_video_select, VideoSelectBindingImpl.class, 1},
            {R.layout.activity_nature_video_select_big, BigVideoSelectBindingImpl.class, 1},
            {R.layout.activity_nature_accelerate, AccelerateBinding.class, 1},
            {R.layout.activity_nature_reduce_temperature, ReduceTemperatureBinding.class, 1},
            {R.layout.activity_nature_main, MainTabsBindingImpl.class, 1},
            {R.layout.dialog_permission_wh, DialogPermissionWhBindingImpl.class, 3},
            {R.layout.fragment_nature_home, NatureHomeBindingImpl.class, 4},
    };
    /** Layouts whose binding class waits for its screen's missing parts (other issues). */
    private static final int[] PENDING = {
            R.layout.activity_nature_splash,
    };

    private final Context context = ApplicationProvider.getApplicationContext();

    private View inflate(int layout) {
        View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        assertEquals("layout/" + context.getResources().getResourceEntryName(layout) + "_0", root.getTag());
        return root;
    }

    private <T extends ViewDataBinding> T bind(Class<T> type, View root) throws Exception {
        return type.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyLayoutInflatesIntoTheBindingItsMapperNames() throws Exception {
        assertEquals(35, BOUND.length + PENDING.length);
        for (Object[] row : BOUND) {
            View root = inflate((int) row[0]);
            ViewDataBinding binding = bind((Class<? extends ViewDataBinding>) row[1], root);
            assertSame(root, binding.getRoot());
            assertTrue(row[1] + " takes variable " + row[2], binding.setVariable((int) row[2], null));
            binding.executePendingBindings();
        }
        for (int layout : PENDING) {
            inflate(layout);
        }
    }

    @Test
    public void pushSwitchShowsItsFlagAndClicksReachTheScreen() throws Exception {
        PushSet pushSet = new PushSet();
        PushSetSwitchBinding binding = bind(PushSetSwitchBinding.class, inflate(R.layout.activity_nature_push_set));
        binding.setPushSet(pushSet);
        binding.executePendingBindings();
        assertEquals(R.mipmap.nature_close, shadowOf(binding.iconImage.getDrawable()).getCreatedFromResId());

        binding.iconImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pushSet.pushEnabled.get());
        assertEquals(R.mipmap.nature_open, shadowOf(binding.iconImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void selectableVideoShowsDurationSizeAndMark() throws Exception {
        View root = inflate(R.layout.adapter_select_video_wh);
        VideoSelectItemBindingImpl binding = bind(VideoSelectItemBindingImpl.class, root);
        VideoInfo video = new VideoInfo();
        video.time = "00:01:05";
        video.size = 3 * 1024 * 1024;
        video.checked = true;
        binding.setVideoInfo(video);
        binding.executePendingBindings();
        ViewGroup group = (ViewGroup) root;
        assertEquals("00:01:05", ((TextView) group.getChildAt(1)).getText().toString());
        assertEquals(com.zaldelix.clean.utils.FileSizeFormatter.format(video.size),
                ((TextView) group.getChildAt(2)).getText().toString());
        assertEquals(R.mipmap.checked_wh,
                shadowOf(((ImageView) group.getChildAt(3)).getDrawable()).getCreatedFromResId());
    }
}
