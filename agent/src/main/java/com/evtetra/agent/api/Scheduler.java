package com.evtetra.agent.api;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Scheduling contract for the shared thread pool. Each operation has a Runnable form that
 * implementations must supply and an ObservableRunnable form that by default forwards to it.
 */
public interface Scheduler {
    /**
     * Allows to execute a runnable right away on a thread of the shared central thread-pool.
     *
     * @param runnable
     * @return a future which can be used to access the runnable's result once it's actually been
     *         called
     */
    Future<?> now(Runnable runnable);

    /**
     * Allows to execute a runnable right away on a thread of the shared central thread-pool.
     *
     * @param runnable
     * @return a future wrapper which can be used to access the runnable's result once it's actually been
     *         called
     */
    default Future<?> now(ObservableRunnable runnable) {
        // The cast is required: without it overload resolution picks this ObservableRunnable
        // method again, and it recurses until the stack overflows.
        return now((Runnable) runnable);
    }

    /**
     * Allows to execute the provided runnable once after a given delay on a thread of the shared
     * central thread-pool.
     *
     * @param delay the delay measured in 'timeUnit's
     * @param runnable the runnable to execute
     * @return a future wrapper which can be used to access the runnable's result once it's actually
     *         been called
     */
    ScheduledFuture<?> once(long delay, TimeUnit timeUnit, Runnable runnable);

    /**
     * Allows to execute the provided runnable once after a given delay on a thread of the shared
     * central thread-pool.
     *
     * @param delay the delay measured in 'timeUnit's
     * @param runnable the runnable to execute
     * @return a future which can be used to access the runnable's result once it's actually been called
     */
    default ScheduledFuture<?> once(long delay, TimeUnit timeUnit, ObservableRunnable runnable) {
        // Same cast as in now(). The object itself is passed unchanged, so an implementation can
        // still detect it with instanceof and read its id and expected runtime.
        return once(delay, timeUnit, (Runnable) runnable);
    }

    /**
     * Allows to repeatedly execute the provided runnable every 'interval' on a thread of the
     * shared central thread-pool.
     *
     * @param interval the interval the runnable should be executed in
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    ScheduledFuture<?> every(long interval, TimeUnit timeUnit, Runnable runnable);

    /**
     * Allows to repeatedly execute the provided runnable every 'interval' on a thread of the
     * shared central thread-pool.
     *
     * @param interval the interval the runnable should be executed in
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    default ScheduledFuture<?> every(long interval, TimeUnit timeUnit, ObservableRunnable runnable) {
        // The cast selects the abstract Runnable overload; dropping it makes this default call
        // itself endlessly. interval and timeUnit are forwarded untouched.
        return every(interval, timeUnit, (Runnable) runnable);
    }

    /**
     * Allows to repeatedly execute the provided runnable every 'interval' on a thread of the
     * shared central thread-pool.
     *
     * @param interval the interval the runnable should be executed in
     * @param initialRunDelay the delay we wait until first execution of the runnable
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    ScheduledFuture<?> everyWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
                                             Runnable runnable);

    /**
     * Allows to repeatedly execute the provided runnable every 'interval' on a thread of the
     * shared central thread-pool.
     *
     * @param interval the interval the runnable should be executed in
     * @param initialRunDelay the delay we wait until first execution of the runnable
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    default ScheduledFuture<?> everyWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
                                                     ObservableRunnable runnable) {
        // Argument order matters: interval comes before initialRunDelay, both are in timeUnit, and
        // since both are longs, swapping them compiles and exchanges period and first delay.
        return everyWithInitialDelay(interval, initialRunDelay, timeUnit, (Runnable) runnable);
    }

    /**
     * Allows to repeatedly execute the provided runnable, waiting the defined 'interval' after
     * each run.
     *
     * @param interval the interval the runnable should be executed in
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    ScheduledFuture<?> repeatAfter(long interval, TimeUnit timeUnit, Runnable runnable);

    /**
     * Allows to repeatedly execute the provided runnable, waiting the defined 'interval' after
     * each run.
     *
     * @param interval the interval the runnable should be executed in
     * @param timeUnit the time unit the interval is measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    default ScheduledFuture<?> repeatAfter(long interval, TimeUnit timeUnit, ObservableRunnable runnable) {
        // Per the contract, the interval counts from the end of each run, unlike every(): with a
        // 10 s interval and 3 s runs, starts fall at 0, 13, 26 s rather than 0, 10, 20 s.
        return repeatAfter(interval, timeUnit, (Runnable) runnable);
    }

    /**
     * Allows to repeatedly execute the provided runnable after an initial delay, waiting the
     * defined 'interval' after each run.
     *
     * @param interval the interval the runnable should be executed in
     * @param initialRunDelay the delay we wait until first execution of the runnable
     * @param timeUnit the time unit the interval and initial run delay are measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    ScheduledFuture<?> repeatAfterWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
                                                   Runnable runnable);

    /**
     * Allows to repeatedly execute the provided runnable after an initial delay, waiting the
     * defined 'interval' after each run.
     *
     * @param interval the interval the runnable should be executed in
     * @param initialRunDelay the delay we wait until first execution of the runnable
     * @param timeUnit the time unit the interval and initial run delay are measured in
     * @param runnable the initial runnable to execute
     * @return a future wrapper which can be used to to cancel the repeated execution later on.
     */
    default ScheduledFuture<?> repeatAfterWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
                                                           ObservableRunnable runnable) {
        // Both delays share one timeUnit; interval 30 and initialRunDelay 5 in SECONDS gives a
        // first run after 5 s, then 30 s after each run ends.
        return repeatAfterWithInitialDelay(interval, initialRunDelay, timeUnit, (Runnable) runnable);
    }

}
