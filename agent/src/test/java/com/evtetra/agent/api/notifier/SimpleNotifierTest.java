/*
 * Checks that SimpleNotifier delivers to every subscriber until that subscriber's subscription is
 * closed, and then hands the subscriber to the removal callback given to its constructor.
 */
package com.evtetra.agent.api.notifier;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class SimpleNotifierTest {

  @Test
  void notifiesUntilClosed() {
    List<Subscriber<String>> removed = new ArrayList<>();
    SimpleNotifier<String> notifier = new SimpleNotifier<>(removed::add);
    List<String> first = new ArrayList<>();
    List<String> second = new ArrayList<>();
    Subscriber<String> firstSubscriber = first::add;
    Subscription subscription = notifier.subscribe(firstSubscriber);
    notifier.subscribe(second::add);

    notifier.notify("a");
    // Closing between the two notifications leaves first with only "a", while second gets both.
    subscription.close();
    notifier.notify("b");

    assertEquals(Collections.singletonList("a"), first);
    assertEquals(Arrays.asList("a", "b"), second);
    assertEquals(Collections.singletonList(firstSubscriber), removed);
    assertEquals(1, notifier.getSubscribers().size());
    // The no-argument constructor takes no callback, and closing must still work.
    new SimpleNotifier<String>().subscribe(first::add).close();
  }
}
