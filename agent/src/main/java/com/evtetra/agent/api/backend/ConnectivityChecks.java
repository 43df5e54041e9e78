/*
 * Offers one query: whether metrics are currently being sent.
 */
package com.evtetra.agent.api.backend;

public interface ConnectivityChecks {
  public boolean isSendingMetrics();
}
