package com.evtetra.agent.json;

/**
 * A list member written into its parent's text; close() ends it.
 */
public class NestedJsonList extends JsonText implements AutoCloseable {

  NestedJsonList(JsonText parent, String key) {
    super(parent, key, '[');
  }

  public void add(String value) {
    quote(member(null), value);
  }

  @Override
  public void close() {
    text.append(']');
  }
}
