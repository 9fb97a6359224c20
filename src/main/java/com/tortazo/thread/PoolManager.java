/*
 * Static entry points for running work off and on the main thread. A cached pool takes blocking
 * io, a single-thread scheduler runs repeated work with a run limit, and a main-looper Handler
 * posts back to the UI. All state is static and lasts for the whole process, and the pools are
 * private and never shut down here.
 */
package com.tortazo.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The app's threads: an io pool, a scheduler for repeated work, and the main thread.
 */
public final class PoolManager {
    /**
     * A cached pool creates threads as needed and reuses idle ones, so io tasks do not queue
     * behind each other but the thread count has no bound.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    /**
     * One thread runs every scheduled task, so a long runnable delays the other schedules.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1);
    private static Handler ui;

    private PoolManager() {
    }

    /**
     * The Handler is created lazily under the class lock, which keeps two threads from both
     * creating it on first use.
     */
    private static synchronized Handler ui() {
        if (ui == null || ui.getLooper() != Looper.getMainLooper()) {
            ui = new Handler(Looper.getMainLooper());
        }
        return ui;
    }

    public static void io(Runnable runnable) {
        IO.execute(runnable);
    }

    public static void runUiThread(Runnable runnable) {
        ui().post(runnable);
    }

    public static void runUiThread(Runnable runnable, long delayMillis) {
        ui().postDelayed(runnable, delayMillis);
    }

    /** Cancels a runnable posted with runUiThread that has not run yet. */
    public static void removeUi(Runnable runnable) {
        ui().removeCallbacks(runnable);
    }

    /**
     * Runs the runnable every periodMillis after initialDelayMillis, maxTimes times in all; the
     * returned Future cancels the rest.
     */
    public static Future<?> scheduled(Runnable runnable, long initialDelayMillis, long periodMillis, int maxTimes) {
        // count numbers the runs, and self lets the task cancel its own future, which exists only
        // once scheduleAtFixedRate has returned.
        AtomicInteger count = new AtomicInteger();
        AtomicReference<ScheduledFuture<?>> self = new AtomicReference<>();
        ScheduledFuture<?> future = SCHEDULER.scheduleAtFixedRate(() -> {
            int run = count.incrementAndGet();
            // This guards runs that start after the final one has already cancelled. With maxTimes
            // of zero or less, the runnable never runs.
            if (run > maxTimes) {
                self.get().cancel(false);
                return;
            }
            runnable.run();
            // Cancelling right after the last run stops further executions. With maxTimes 3, runs
            // 1, 2 and 3 execute and the third cancels the schedule; cancel(false) lets a running
            // task finish.
            if (run == maxTimes) {
                self.get().cancel(false);
            }
        }, initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS);
        self.set(future);
        return future;
    }
}
