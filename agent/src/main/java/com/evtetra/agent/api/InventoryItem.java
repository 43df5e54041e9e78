package com.evtetra.agent.api;

import java.util.Map;

/**
 * Mutable item with public fields; each fluent setter returns this, so an item can be built in one
 * chained expression.
 */
public class InventoryItem {
  /**
   * The feature this item can be attributed to. E.g. "parent" or "jvm"
   */
  public String feature;

  /**
   * The sensorClass that deals with this item. E.g. "com.evtetra.plain.classpath.Parent"
   */
  public String sensorClass;

  /**
   * Some unique identifier for this item: E.g. "java:example", the program name, the command line, for databases the
   * host:port. Not unique over time: A binding like port 22 listening will be the same port even after a restart. It
   * just must not be ambiguous at a point in time.
   */
  public String entityId;

  /**
   * The evtetra process id
   */
  public String processId;

  /**
   * Optional specific configuration for this item. May be null.
   */
  public Map<String, String> config;

  public InventoryItem feature(String feature) {
    this.feature = feature;
    return this;
  }

  public InventoryItem sensorClass(String sensorClass) {
    this.sensorClass = sensorClass;
    return this;
  }

  public InventoryItem entityId(String entityId) {
    this.entityId = entityId;
    return this;
  }

  public InventoryItem processId(String processId) {
    this.processId = processId;
    return this;
  }

  /**
   * Keeps the given map reference as is; null is allowed and means no item-specific configuration.
   */
  public InventoryItem config(Map<String, String> config) {
    this.config = config;
    return this;
  }
}
