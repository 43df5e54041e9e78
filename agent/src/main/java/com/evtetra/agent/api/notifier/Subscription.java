/*
 * Single-method handle returned from subscribe; in SimpleNotifier, close removes the subscriber.
 */
package com.evtetra.agent.api.notifier;

@FunctionalInterface
public interface Subscription {

  void close();
}
