/*
 * Checks that PoolManager.scheduled stops running its task after the given count, here 5 runs.
 */
package com.tortazo.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolManagerTest {
    @Test
    public void scheduledStopsAtItsCount() throws Exception {
        AtomicInteger ticks = new AtomicInteger();
        Future<?> counter = PoolManager.scheduled(ticks::incrementAndGet, 1, 2, 5);
        long end = System.currentTimeMillis() + 5000;
        while (!counter.isDone() && System.currentTimeMillis() < end) Thread.sleep(5);
        // A short extra wait lets any run after completion show up as a sixth tick.
        Thread.sleep(50);
        assertTrue(counter.isDone());
        assertEquals(5, ticks.get());
    }
}
