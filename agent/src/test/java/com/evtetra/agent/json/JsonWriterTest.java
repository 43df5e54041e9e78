package com.evtetra.agent.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evtetra.agent.api.SensorCapability;
import com.evtetra.agent.api.TraceSensor;
import com.evtetra.agent.api.json.ConfiguredObjectMapper;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

class JsonWriterTest {

  private static JsonNode read(Json json) throws Exception {
    return ConfiguredObjectMapper.INSTANCE.readTree(json.toString());
  }

  @Test
  void writesObjectsWithNestedMembers() throws Exception {
    JsonObject json = new JsonObject();
    json.put("text", "a \"q\" \\ \n\u0001");
    json.put("none", (String) null);
    json.put("n", 42);
    json.putEmptyString("e\"mpty");
    try (NestedJsonObject nested = json.nestedJsonObject("nested")) {
      nested.put("on", true);
      try (NestedJsonObject inner = nested.nestedJsonObject("inner")) {
        inner.put("k", "v");
      }
      try (NestedJsonList list = nested.nestedJsonList("list")) {
        list.add("x");
        list.add(null);
      }
      nested.nestedJsonList("none").close();
    }
    json.put("after", "z");

    assertEquals("{\"text\":\"a \\\"q\\\" \\\\ \\u000a\\u0001\",\"none\":null,\"n\":42,\"e\\\"mpty\":\"\","
        + "\"nested\":{\"on\":true,\"inner\":{\"k\":\"v\"},\"list\":[\"x\",null],\"none\":[]},\"after\":\"z\"}",
        json.toString());
    JsonNode node = read(json);
    assertEquals("a \"q\" \\ \n\u0001", node.get("text").asText());
    assertEquals("[\"x\",null]", node.get("nested").get("list").toString());
  }

  @Test
  void appendsToRawMembers() throws Exception {
    JsonObject json = JsonObject.fromRawCharSequence("\"a\":1");
    json.put("b", 2);
    assertEquals("{\"a\":1,\"b\":2}", json.toString());
    assertEquals("{}", new SensorCapability() {}.getComplexSensorCapability().toString());
  }

  @Test
  void joinsLists() throws Exception {
    JsonList traces = JsonList.fromRawCharSequence("");
    traces.join(JsonList.fromRawCharSequence("1,{\"a\":2}"));
    traces.join(JsonList.fromRawCharSequence(""));
    traces.join(JsonList.fromRawCharSequence("3"));
    new TraceSensor() {
      @Override
      public String getName() {
        return "trace";
      }

      @Override
      public String getEntityId() {
        return "t-1";
      }
    }.appendTraces(traces);

    assertEquals("[1,{\"a\":2},3]", traces.toString());
    assertEquals(3, read(traces).size());
  }
}
