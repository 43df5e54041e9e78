/*
 * Callback that receives each value a notifier delivers through next.
 */
package com.evtetra.agent.api.notifier;

public interface Subscriber<T> {

  void next(T t);
}
