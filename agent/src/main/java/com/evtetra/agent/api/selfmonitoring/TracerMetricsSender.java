/*
 * Sends named numeric metrics for a pid; by default the call does nothing.
 */
package com.evtetra.agent.api.selfmonitoring;

import java.util.Map;

public interface TracerMetricsSender {

  default void sendMetrics(String pid, Map<String, Number> metrics) {} // NOOP default
}
