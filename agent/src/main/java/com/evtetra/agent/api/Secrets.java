package com.evtetra.agent.api;

/**
 * Matching rules belong to implementations; callers only get a yes or no per value.
 */
public interface Secrets {
  /**
   * Tests if the value matches any secrets.
   */
  public boolean isSecret(String value);
}
