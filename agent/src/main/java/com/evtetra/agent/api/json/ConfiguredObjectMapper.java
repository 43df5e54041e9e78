/*
 * One shared Jackson ObjectMapper, configured once in a static initializer. Unknown JSON
 * properties are ignored instead of failing, single-quoted strings are accepted, and field-name
 * interning is turned off.
 */
package com.evtetra.agent.api.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public class ConfiguredObjectMapper {
  public static final ObjectMapper INSTANCE = new ObjectMapper();

  static {
    INSTANCE
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    INSTANCE.getFactory()
        .configure(com.fasterxml.jackson.core.JsonFactory.Feature.INTERN_FIELD_NAMES, false)
        .configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
  }
}
