package com.evtetra.agent.api;

import com.evtetra.agent.json.Json;
import com.evtetra.agent.json.JsonObject;

import java.util.Collections;
import java.util.List;

public interface SensorCapability {

  /**
   * @return Backwards compatible list of string sensor capabilities
   */
  default List<String> getSensorCapability() {
    // The default returns an empty list rather than null.
    return Collections.emptyList();
  }

  /**
   * @return sensor capabilities with properties
   */
  default Json getComplexSensorCapability() {
    // The default returns an empty JSON object, not null.
    return JsonObject.EMPTY;
  }
}
