/*
 * Wraps a Runnable together with a required id and a positive expected runtime. run() only
 * forwards to the delegate, and the extra data is read back through the getters.
 */
package com.evtetra.agent.api;

import java.util.concurrent.TimeUnit;

public class ObservableRunnable implements Runnable {
  private String id;
  private long expectedRuntime;
  private TimeUnit unit;
  private Runnable delegate;

  /**
   * @param id the unique identifier of this runnable
   * @param unit the timeunit of the expectedRuntime parameter
   */
  public ObservableRunnable(String id, long expectedRuntime, TimeUnit unit, Runnable delegate) {
    // Arguments are checked in declaration order, so the first bad one decides which
    // IllegalArgumentException is thrown; an expectedRuntime of zero or below is rejected.
    if (id == null) {
      throw new IllegalArgumentException("'id' must not be null");
    }
    this.id = id;

    if (expectedRuntime <= 0) {
      throw new IllegalArgumentException("'expectedRuntime' must be > 0");
    }
    this.expectedRuntime = expectedRuntime;
    if (unit == null) {
      throw new IllegalArgumentException("'unit' must not be null");
    }

    this.unit = unit;
    if (delegate == null) {
      throw new IllegalArgumentException("'delegate' must not be null");
    }
    this.delegate = delegate;
  }

  public Runnable getRunnable() {
    return delegate;
  }

  /**
   * TimeUnit.convert truncates toward zero: 1500 stored in milliseconds and read in seconds gives
   * 1, and read in minutes gives 0.
   */
  public long getExpectedRuntime(TimeUnit timeUnit) {
    return timeUnit.convert(expectedRuntime, unit);
  }

  public String getId() {
    return id;
  }

  @Override
  public void run() {
    delegate.run();
  }
}
