/*
 * Checks that the shared mapper accepts single-quoted JSON and ignores properties that have no
 * matching field.
 */
package com.evtetra.agent.api.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ConfiguredObjectMapperTest {

  /**
   * Public so Jackson can create it.
   */
  public static class Target {
    public String name;
  }

  @Test
  void readsSingleQuotesAndSkipsUnknownProperties() throws Exception {
    Target target = ConfiguredObjectMapper.INSTANCE.readValue("{'name':'agent','unknown':1}", Target.class);
    assertEquals("agent", target.name);
  }
}
