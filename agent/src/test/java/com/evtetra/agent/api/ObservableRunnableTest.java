/*
 * Checks that Scheduler, ThreadPool and ThreadPoolProvider pass runnables and arguments through to
 * their implementations, and that ObservableRunnable runs its action and validates its arguments.
 * Each stub appends the call and its arguments to the shared calls list, and the tests compare
 * that list in call order. The ObservableRunnable's own action writes into the same list. JUnit
 * Jupiter creates a fresh instance for each test by default, so calls starts empty every time.
 */
package com.evtetra.agent.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ObservableRunnableTest {

  private final List<List<Object>> calls = new ArrayList<>();

  /**
   * 1500 ms leaves a fraction for the conversion to seconds in the runtime test to drop.
   */
  private final ObservableRunnable runnable =
      new ObservableRunnable("id", 1500, TimeUnit.MILLISECONDS, () -> calls.add(Arrays.asList("ran")));

  /**
   * Stubs return this null because no test uses the future.
   */
  private ScheduledFuture<?> record(Object... call) {
    calls.add(Arrays.asList(call));
    return null;
  }

  private final Scheduler scheduler = new Scheduler() {
    @Override
    public Future<?> now(Runnable runnable) {
      return record("now", runnable);
    }

    @Override
    public ScheduledFuture<?> once(long delay, TimeUnit timeUnit, Runnable runnable) {
      return record("once", delay, timeUnit, runnable);
    }

    @Override
    public ScheduledFuture<?> every(long interval, TimeUnit timeUnit, Runnable runnable) {
      return record("every", interval, timeUnit, runnable);
    }

    @Override
    public ScheduledFuture<?> everyWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
        Runnable runnable) {
      return record("everyWithInitialDelay", interval, initialRunDelay, timeUnit, runnable);
    }

    @Override
    public ScheduledFuture<?> repeatAfter(long interval, TimeUnit timeUnit, Runnable runnable) {
      return record("repeatAfter", interval, timeUnit, runnable);
    }

    @Override
    public ScheduledFuture<?> repeatAfterWithInitialDelay(long interval, long initialRunDelay, TimeUnit timeUnit,
        Runnable runnable) {
      return record("repeatAfterWithInitialDelay", interval, initialRunDelay, timeUnit, runnable);
    }
  };

  @Test
  void schedulerHandsTheSameRunnableOn() {
    TimeUnit s = TimeUnit.SECONDS;
    scheduler.now(runnable);
    scheduler.once(1, s, runnable);
    scheduler.every(2, s, runnable);
    scheduler.everyWithInitialDelay(3, 4, s, runnable);
    scheduler.repeatAfter(5, s, runnable);
    scheduler.repeatAfterWithInitialDelay(6, 7, s, runnable);

    // The long parameters are boxed to Long, so the expected values must be 1L and so on; an
    // Integer 1 would not equal them.
    assertEquals(Arrays.asList(
        Arrays.asList("now", runnable),
        Arrays.asList("once", 1L, s, runnable),
        Arrays.asList("every", 2L, s, runnable),
        Arrays.asList("everyWithInitialDelay", 3L, 4L, s, runnable),
        Arrays.asList("repeatAfter", 5L, s, runnable),
        Arrays.asList("repeatAfterWithInitialDelay", 6L, 7L, s, runnable)), calls);
  }

  @Test
  void threadPoolsHandOnRunnableAndKeys() {
    // ThreadPool's abstract method is given as a lambda that records the runnable, and the now
    // call below is routed through it.
    ThreadPool pool = r -> record("pool", r);
    ThreadPoolProvider provider = (key, maxThreads) -> {
      calls.add(Arrays.asList(key, maxThreads));
      return pool;
    };
    EntityPlugin plugin = new EntityPlugin() {
      @Override
      public String getName() {
        return "name";
      }

      @Override
      public String getEntityId() {
        return "entity";
      }
    };

    // The key overload asks the provider for one thread. The plugin overloads key the pool by
    // getEntityId, not getName, as the expected "entity" entries show.
    provider.newSingleThreadExecutor("key").now(runnable);
    provider.newSingleThreadExecutor(plugin);
    provider.newMaxSizeThreadExecutor(plugin, 3);

    assertEquals(Arrays.asList(
        Arrays.asList("key", 1),
        Arrays.asList("pool", runnable),
        Arrays.asList("entity", 1),
        Arrays.asList("entity", 3)), calls);
  }

  @Test
  void observableRunnableRunsAndConvertsItsRuntime() {
    runnable.run();
    assertEquals(Arrays.asList(Arrays.asList("ran")), calls);
    // 1500 ms converted to seconds is truncated to 1.
    assertEquals(1, runnable.getExpectedRuntime(TimeUnit.SECONDS));
  }

  @Test
  void observableRunnableRejectsBadArguments() {
    Runnable r = () -> {};
    TimeUnit s = TimeUnit.SECONDS;
    // Each case breaks one rule: the id must not be null, the runtime must be above zero, and
    // neither the unit nor the action may be null.
    assertThrows(IllegalArgumentException.class, () -> new ObservableRunnable(null, 1, s, r));
    assertThrows(IllegalArgumentException.class, () -> new ObservableRunnable("id", 0, s, r));
    assertThrows(IllegalArgumentException.class, () -> new ObservableRunnable("id", -1, s, r));
    assertThrows(IllegalArgumentException.class, () -> new ObservableRunnable("id", 1, null, r));
    assertThrows(IllegalArgumentException.class, () -> new ObservableRunnable("id", 1, s, null));
  }
}
