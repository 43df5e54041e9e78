/*
 * Contract for registering a Subscriber for values of type T, returning a Subscription handle.
 */
package com.evtetra.agent.api.notifier;

public interface Notifier<T> {

  Subscription subscribe(Subscriber<T> subscriber);
}
