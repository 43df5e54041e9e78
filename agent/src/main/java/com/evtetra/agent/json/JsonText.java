package com.evtetra.agent.json;

/**
 * JSON text that members are appended to. Nested objects and lists write into their parent's
 * text, between their own brackets.
 */
abstract class JsonText {
  final StringBuilder text;
  private final int start;

  JsonText(CharSequence raw) {
    text = new StringBuilder(raw);
    start = 0;
  }

  JsonText(JsonText parent, String key, char open) {
    text = parent.member(key).append(open);
    start = text.length();
  }

  /**
   * Appends the comma due before a new member and, unless null, its key.
   */
  StringBuilder member(String key) {
    if (text.length() > start) {
      text.append(',');
    }
    if (key != null) {
      quote(text, key).append(':');
    }
    return text;
  }

  /**
   * Appends the value as a JSON string, or null.
   */
  static StringBuilder quote(StringBuilder text, String value) {
    if (value == null) {
      return text.append("null");
    }
    text.append('"');
    for (char c : value.toCharArray()) {
      if (c == '"' || c == '\\') {
        text.append('\\').append(c);
      } else if (c < ' ') {
        text.append(String.format("\\u%04x", (int) c));
      } else {
        text.append(c);
      }
    }
    return text.append('"');
  }
}
