/*
 * Contract for a check that reports one of three health levels. HealthStatus values can only be
 * built through its factories, where healthy carries no message and degraded or unhealthy carry
 * the given one.
 */
package com.evtetra.agent.api.selfmonitoring;

import java.util.Optional;

public interface SensorHealthCheck {

  HealthStatus isHealthy();

  class HealthStatus {

    private final HealthStatusLevel healthStatusLevel;
    private final String message; // null for a healthy status

    private HealthStatus(HealthStatusLevel healthStatusLevel, String message) {
      this.healthStatusLevel = healthStatusLevel;
      this.message = message;
    }

    public static HealthStatus healthy() {
      return new HealthStatus(HealthStatusLevel.HEALTHY, null);
    }

    public static HealthStatus degraded(String message) {
      return new HealthStatus(HealthStatusLevel.DEGRADED, message);
    }

    public static HealthStatus unhealthy(String message) {
      return new HealthStatus(HealthStatusLevel.UNHEALTHY, message);
    }

    public HealthStatusLevel getLevel() {
      return healthStatusLevel;
    }

    /**
     * Empty for a healthy status, and also when degraded or unhealthy was given null.
     */
    public Optional<String> getMessage() {
      return Optional.ofNullable(message);
    }
  }

  enum HealthStatusLevel {
    HEALTHY,
    DEGRADED,
    UNHEALTHY
  }
}
