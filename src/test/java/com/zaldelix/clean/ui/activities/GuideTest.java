package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.ActivityGuide1Binding;
import com.ralrobex.databinding.ActivityGuideBinding;
import com.ralrobex.databinding.ActivityGuideCompletedBinding;
import com.ralrobex.databinding.FragmentGuide1Binding;
import com.ralrobex.databinding.FragmentGuide2Binding;
import com.zaldelix.clean.TestBindings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestBindings.install();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static <T extends androidx.databinding.ViewDataBinding> T fragmentBinding(GuideActivity activity, int page) {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(page);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    @Test
    public void theGuideRunsFromItsIntroToItsEnd() throws Exception {
        GuideActivity intro = Robolectric.buildActivity(GuideActivity.class).setup().visible().get();
        ActivityGuideBinding introBinding = TestBindings.of(intro);
        FragmentGuide1Binding first = fragmentBinding(intro, 0);
        first.actionText.performClick();
        TestBindings.idleUntil(() -> introBinding.viewPager.getCurrentItem() == 1);
        FragmentGuide2Binding second = fragmentBinding(intro, 1);
        second.actionText.performClick();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(Guide1Activity.class.getName(), scan.getComponent().getClassName());
        assertTrue(intro.isFinishing());

        Guide1Activity guide = Robolectric.buildActivity(Guide1Activity.class, scan).setup().visible().get();
        ActivityGuide1Binding binding = TestBindings.of(guide);
        TestBindings.idleUntil(() -> guide.adapter.getItemCount() == 8 && binding.recyclerView.getChildCount() > 0);
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        TestBindings.idleUntil(() -> binding.progressBar.getProgress() == 3);
        assertEquals("119MB", binding.sizeText.getText().toString());
        assertEquals("已扫描4项", binding.countText.getText().toString());

        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        TestBindings.idleUntil(guide::isFinishing);
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(GuideCompletedActivity.class.getName(), done.getComponent().getClassName());
        GuideCompletedActivity completed = Robolectric.buildActivity(GuideCompletedActivity.class, done).setup().get();
        ActivityGuideCompletedBinding result = TestBindings.of(completed);
        assertEquals("200MB", result.sizeText.getText().toString());
        assertEquals("已扫描8项", result.countText.getText().toString());
        result.doneText.performClick();
        assertTrue(completed.isFinishing());
    }
}
