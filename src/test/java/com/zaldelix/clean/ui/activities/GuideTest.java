/*
 * Walks the guide from GuideActivity's two pager pages through Guide1Activity's timed scan to
 * GuideCompletedActivity. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * one-second ticks move only when the test advances the clock, while io work runs on the calling
 * thread. The hooks are reset after each test.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testutil.Screens.binding;
import static testutil.Screens.next;
import static testutil.Screens.waitFor;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrobex.databinding.ActivityGuide1Binding;
import com.ralrobex.databinding.ActivityGuideBinding;
import com.ralrobex.databinding.ActivityGuideCompletedBinding;
import com.ralrobex.databinding.FragmentGuide1Binding;
import com.ralrobex.databinding.FragmentGuide2Binding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    @After
    public void tearDown() {
        // Without the reset, later tests in the same run would keep the test clock and the
        // trampoline scheduler.
        RxJavaPlugins.reset();
    }

    private static <T extends ViewDataBinding> T fragmentBinding(GuideActivity activity, int page) {
        // Fragments are taken by their index in the fragment manager, so index 0 and 1 must be the
        // first and second pager pages in that order.
        return DataBindingUtil.getBinding(activity.getSupportFragmentManager().getFragments().get(page).getView());
    }

    @Test
    public void theGuideRunsFromItsIntroToItsEnd() {
        // The one-second ticks run on this clock; the io work runs at once, so each tick is
        // scheduled before the clock moves.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        GuideActivity intro = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ActivityGuideBinding introBinding = binding(intro);
        ((FragmentGuide1Binding) fragmentBinding(intro, 0)).actionText.performClick();
        waitFor(() -> introBinding.viewPager.getCurrentItem() == 1);
        ((FragmentGuide2Binding) fragmentBinding(intro, 1)).actionText.performClick();
        // The second page's action leaves the intro and starts Guide1Activity, which next picks
        // up.
        assertTrue(intro.isFinishing());

        Guide1Activity guide = next(intro, Guide1Activity.class);
        ActivityGuide1Binding binding = binding(guide);
        // All eight scan rows must be in the adapter and on screen before the clock moves, so that
        // the ticks drive a ready list.
        waitFor(() -> guide.adapter.getItemCount() == 8 && binding.recyclerView.getChildCount() > 0);
        // Three ticks give progress 3; the page then shows 119MB and four items scanned.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitFor(() -> binding.progressBar.getProgress() == 3);
        assertEquals("119MB", binding.sizeText.getText().toString());
        assertEquals("已扫描4项", binding.countText.getText().toString());

        // Five more ticks make eight in all, one per row, after which the guide finishes and opens
        // the completed page.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        waitFor(guide::isFinishing);
        GuideCompletedActivity completed = next(guide, GuideCompletedActivity.class);
        ActivityGuideCompletedBinding result = binding(completed);
        // The completed page shows the full 200MB and all eight items.
        assertEquals("200MB", result.sizeText.getText().toString());
        assertEquals("已扫描8项", result.countText.getText().toString());
        result.doneText.performClick();
        assertTrue(completed.isFinishing());
    }
}
