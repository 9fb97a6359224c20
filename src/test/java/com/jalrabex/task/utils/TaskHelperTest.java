/*
 * Checks that TaskHelper's daily counter in the task_file preferences counts up and starts again
 * from zero once its stored data is gone.
 */
package com.jalrabex.task.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TaskHelperTest {
    @Test
    public void dailyCounterStartsAgainOnANewDay() {
        Context context = RuntimeEnvironment.getApplication();
        // finishOneTask returns the count from before its own step: 0, then 1, which leaves 2 for
        // getFinishNum.
        assertEquals(0, TaskHelper.finishOneTask(context));
        assertEquals(1, TaskHelper.finishOneTask(context));
        assertEquals(2, TaskHelper.getFinishNum(context));
        // After midnight the new day's key holds nothing yet.
        context.getSharedPreferences("task_file", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals(0, TaskHelper.finishOneTask(context));
    }
}
