/*
 * Writes an object member straight into the parent's shared StringBuilder, so its members must be
 * added and close() called before the parent is written to again.
 */
package com.evtetra.agent.json;

/**
 * An object member written into its parent's text; close() ends it.
 */
public class NestedJsonObject extends JsonText implements AutoCloseable {

  NestedJsonObject(JsonText parent, String key) {
    super(parent, key, '{');
  }

  public void put(String key, String value) {
    quote(member(key), value);
  }

  public void put(String key, boolean value) {
    member(key).append(value);
  }

  public NestedJsonObject nestedJsonObject(String key) {
    return new NestedJsonObject(this, key);
  }

  public NestedJsonList nestedJsonList(String key) {
    return new NestedJsonList(this, key);
  }

  @Override
  public void close() {
    // Without this brace the parent's text stays unbalanced.
    text.append('}');
  }
}
