package com.evtetra.agent.api;

/**
 * Lookup view over inventory items, matched by feature and sensor class.
 */
public interface Inventory {
  /**
   * Searches for an inventory item with the given feature and sensorClass; returns whether it was found.
   */
  boolean hasItem(String feature, String sensorClass);
}
