/*
 * Shows three uses of the agent API: DiskSensor builds a JSON payload holding a nested object,
 * which itself holds a nested list. main prints that payload, sets an event sender that prints
 * each monitoring event, and only then reports a warning for the sensor with a code and one
 * metadata entry. Finally it parses a two-element JSON array from a Netty buffer and prints the
 * result.
 */
package com.evtetra.agent.example;

import com.evtetra.agent.api.Sensor;
import com.evtetra.agent.api.event.AgentMonitoring;
import com.evtetra.agent.api.event.AgentMonitoringEventBuilder;
import com.evtetra.agent.api.json.JsonFactory;
import com.evtetra.agent.json.Json;
import com.evtetra.agent.json.JsonObject;
import com.evtetra.agent.json.NestedJsonList;
import com.evtetra.agent.json.NestedJsonObject;

import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

/**
 * Uses the API as a plugin author would: a sensor's payload, an agent-monitoring event and a JSON
 * list read from a buffer.
 */
public class Example {

  static class DiskSensor implements Sensor {
    @Override
    public String getName() {
      return "disk";
    }

    @Override
    public String getEntityId() {
      return "disk-1";
    }

    @Override
    public Json sense() {
      JsonObject json = new JsonObject();
      json.put("mount", "/");
      json.put("free", 1024);
      // Try-with-resources closes the nested list before the object that encloses it, innermost
      // first.
      try (NestedJsonObject usage = json.nestedJsonObject("usage")) {
        usage.put("healthy", true);
        try (NestedJsonList paths = usage.nestedJsonList("largest")) {
          paths.add("/var/log");
          paths.add("/tmp");
        }
      }
      return json;
    }
  }

  public static void main(String[] args) {
    Sensor sensor = new DiskSensor();
    System.out.println("sensor payload: " + sensor.sense());

    AgentMonitoring.setAgentMonitoringEventSender(event -> System.out.println("event: " + event));
    AgentMonitoring.report(AgentMonitoringEventBuilder.warning(sensor, sensor.getEntityId())
        .withCode("disk_almost_full")
        .withMetadataEntry("mount", "/"));

    // Unpooled.copiedBuffer copies the string's UTF-8 bytes into a new buffer for the parser.
    System.out.println("list: " + JsonFactory.newJsonListFromByteBuf(
        Unpooled.copiedBuffer("[{\"id\":1},{\"id\":2}]", StandardCharsets.UTF_8)));
  }
}
