package com.evtetra.agent.api;

/**
 * The base service for all plugin kinds.
 */
public interface Plugin {
  /**
   * The name of the plugin. Must not be <code>null</code>.
   */
  String getName();
}
