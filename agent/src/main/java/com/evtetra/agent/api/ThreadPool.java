package com.evtetra.agent.api;

import java.util.concurrent.Future;

/**
 * ThreadPool is a scheduling mechanism that executes tasks in the agents thread pool.
 * 
 * It exists as an alternative to {@link Scheduler}.
 */
public interface ThreadPool {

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
   // The cast makes this call the abstract Runnable overload; without it the method would call
   // itself forever. The object itself is still passed.
   return now((Runnable) runnable); 
  }
}
