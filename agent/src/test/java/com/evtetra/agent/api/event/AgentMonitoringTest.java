/*
 * Checks the JSON that AgentMonitoring.report builds from an AgentMonitoringEventBuilder and hands
 * to the registered sender. The sender is a static registration, so each test sets it through the
 * report helper and the AfterEach hook unsets it again, keeping the tests independent. Events are
 * parsed back with the configured Jackson mapper so their fields can be read by name.
 */
package com.evtetra.agent.api.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evtetra.agent.api.json.ConfiguredObjectMapper;
import com.evtetra.agent.json.Json;
import com.fasterxml.jackson.databind.JsonNode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class AgentMonitoringTest {

  private final List<Json> sent = new ArrayList<>();

  @AfterEach
  void unsetSender() {
    AgentMonitoring.unsetAgentMonitoringEventSender(null);
  }

  /**
   * Each call must send exactly one event. Removing it leaves sent empty for the next report in
   * the same test.
   */
  private JsonNode report(AgentMonitoringEventBuilder builder) throws Exception {
    AgentMonitoring.setAgentMonitoringEventSender(sent::add);
    AgentMonitoring.report(builder);
    assertEquals(1, sent.size());
    return ConfiguredObjectMapper.INSTANCE.readTree(sent.remove(0).toString());
  }

  @Test
  void sendsTheEventJson() throws Exception {
    long before = System.currentTimeMillis();
    // A negative duration, a code with quotes and metadata of several shapes exercise the escaping
    // and the fallbacks checked below.
    JsonNode event = report(AgentMonitoringEventBuilder.warning("java", "e-1")
        .forHostIndependentPlugin()
        .withCategory(Category.PROFILER)
        .withCode("attach \"failed\"")
        .withDuration(Duration.ofMillis(-1))
        .withMetadataEntry("config", Collections.singletonMap("mode", 2))
        .withMetadataEntry("ports", Arrays.asList(80, null))
        .withMetadataEntry("cause", null));

    assertEquals("java", event.get("plugin").asText());
    assertEquals("e-1", event.get("id").asText());
    // forHostIndependentPlugin writes host as an empty string; without it the key is absent, as
    // the next test shows.
    assertEquals("", event.get("host").asText());
    assertEquals(Severity.WARNING.getLevel(), event.get("severity").asInt());
    // The negative duration is replaced by the same value the builder uses when no duration is
    // given at all.
    assertEquals(660000, event.get("duration").asLong());
    assertTrue(event.get("timestamp").asLong() >= before);
    assertEquals("attach \"failed\"", event.get("path").asText());
    // The title is a category-specific prefix followed by the code, and the code is also written
    // as path.
    assertEquals("Profiler issue: attach \"failed\"", event.get("title").asText());
    JsonNode metadata = event.get("metadata");
    assertTrue(metadata.get("agent_monitoring_issue").asBoolean());
    assertEquals("PROFILER", metadata.get("agent_monitoring_category").asText());
    assertEquals("attach \"failed\"", metadata.get("agent_monitoring_code").asText());
    JsonNode arguments = metadata.get("agent_monitoring_arguments");
    assertEquals("2", arguments.get("config").get("mode").asText());
    // The list elements come out as strings, with null written as "null", as this toString
    // comparison shows.
    assertEquals("[\"80\",\"null\"]", arguments.get("ports").toString());
    assertEquals("null", arguments.get("cause").asText());
  }

  @Test
  void defaultsWithoutOptionalParts() throws Exception {
    JsonNode error = report(AgentMonitoringEventBuilder.error("java", "e-1")
        .withCode("c").withDuration(Duration.ZERO));
    assertFalse(error.has("host"));
    assertEquals(Severity.ERROR.getLevel(), error.get("severity").asInt());
    assertEquals(0, error.get("duration").asLong());
    assertEquals("Monitoring issue: c", error.get("title").asText());
    // Without withCategory the category is SENSOR and the title uses the generic prefix.
    assertEquals("SENSOR", error.get("metadata").get("agent_monitoring_category").asText());
    assertFalse(error.get("metadata").has("agent_monitoring_arguments"));
    assertTrue(Severity.WARNING.getLevel() < Severity.ERROR.getLevel());

    JsonNode tracer = report(AgentMonitoringEventBuilder.warning(() -> "tracer", "e-2")
        .withCategory(Category.TRACER).withCode("c"));
    assertEquals("tracer", tracer.get("plugin").asText());
    assertEquals(660000, tracer.get("duration").asLong());
    assertEquals("Tracer issue: c", tracer.get("title").asText());
  }

  @Test
  void dropsTheEventWithoutSender() {
    AgentMonitoring.setAgentMonitoringEventSender(sent::add);
    AgentMonitoring.unsetAgentMonitoringEventSender(sent::add);
    // A null duration would fail in build(), so this passes only if nothing is built.
    AgentMonitoring.report(AgentMonitoringEventBuilder.error("java", "e-1").withDuration(null));
    assertTrue(sent.isEmpty());
  }
}
