/*
 * Fans each notified value out to every current subscriber. Subscribers are kept in a concurrent
 * set, so subscribing, closing and notifying may overlap across threads. Closing a subscription
 * removes its subscriber and then reports it to the optional removal subscriber.
 */
package com.evtetra.agent.api.notifier;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SimpleNotifier<T> implements Notifier<T> {

  private final Set<Subscriber<T>> subscribers = ConcurrentHashMap.newKeySet();
  private final Subscriber<Subscriber<T>> removalSubscriber;

  public SimpleNotifier() {
    this(null);
  }

  public SimpleNotifier(Subscriber<Subscriber<T>> removalSubscriber) {
    this.removalSubscriber = removalSubscriber;
  }

  @Override
  public Subscription subscribe(Subscriber<T> subscriber) {
    // Subscribing the same instance twice keeps one entry, and closing either handle removes it.
    subscribers.add(subscriber);
    return () -> {
      subscribers.remove(subscriber);
      if (removalSubscriber != null) {
        removalSubscriber.next(subscriber); // Notify those who are interested in removals
      }
    };
  }

  public void notify(T t) {
    subscribers.forEach(o -> o.next(t));
  }

  public Set<Subscriber<T>> getSubscribers() {
    return Collections.unmodifiableSet(subscribers);
  }
}
