package com.evtetra.agent.api;

import java.util.Map;

/**
 * Basic model for everything that contributes a piece of data to the agent hierarchy.
 */
public interface EntityPlugin extends Plugin {
  /**
   * The entity ID of the host where this plugin is running on.
   */
  default String getHostId() {
    // Null here means the plugin reports no host ID unless it overrides this.
    return null;
  }

  /**
   * The entity ID of this plugin. Must be unique among the plugins.
   */
  String getEntityId();

  /**
   * Receives activation properties; the default ignores them.
   */
  default void activate(Map<String, String> properties) {}

  /**
   * Called when the plugin is deactivated.
   */
  default void deactivate() {}
}
