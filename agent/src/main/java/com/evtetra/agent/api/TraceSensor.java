package com.evtetra.agent.api;

import com.evtetra.agent.json.JsonList;

/**
 * A common model for handling isolated traces that do not fit the standard tracing model.
 */
public interface TraceSensor extends EntityPlugin {
  /**
   * Appends this sensor's traces to the given list.
   */
  default void appendTraces(JsonList traces) {
    traces.join(null);
  }
}
