package com.evtetra.agent.json;

/**
 * A JSON object kept as text.
 */
public class JsonObject extends JsonText implements Json {

  public static final JsonObject EMPTY = new JsonObject();

  public JsonObject() {
    super("");
  }

  private JsonObject(CharSequence raw) {
    super(raw);
  }

  /**
   * Wraps the raw members of an object, the text between its braces.
   */
  public static JsonObject fromRawCharSequence(CharSequence raw) {
    return new JsonObject(raw);
  }

  public void put(String key, String value) {
    quote(member(key), value);
  }

  public void put(String key, long value) {
    member(key).append(value);
  }

  public void putEmptyString(String key) {
    put(key, "");
  }

  public NestedJsonObject nestedJsonObject(String key) {
    return new NestedJsonObject(this, key);
  }

  @Override
  public String toString() {
    return "{" + text + "}";
  }
}
