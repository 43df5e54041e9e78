package com.evtetra.agent.api;

import com.evtetra.agent.json.Json;

/**
 * Basic model for everything that contributes data via {@link #sense()}.
 */
public interface Sensor extends EntityPlugin {

  /**
   * Contributes the payload for this plugin.
   */
  Json sense();

}
