package com.evtetra.agent.json;

/**
 * A JSON list kept as text.
 */
public class JsonList extends JsonText implements Json {

  private JsonList(CharSequence raw) {
    super(raw);
  }

  /**
   * Wraps the raw elements of a list, the text between its brackets.
   */
  public static JsonList fromRawCharSequence(CharSequence raw) {
    return new JsonList(raw);
  }

  /**
   * Appends the elements of the other list; null adds nothing.
   */
  public void join(JsonList other) {
    if (other != null && other.text.length() > 0) {
      member(null).append(other.text);
    }
  }

  @Override
  public String toString() {
    return "[" + text + "]";
  }
}
