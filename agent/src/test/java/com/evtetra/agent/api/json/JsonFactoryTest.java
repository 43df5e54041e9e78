/*
 * Checks how JsonFactory turns a ByteBuf into a JsonList or JsonObject. The text round-trips
 * unchanged and reading starts at the reader index. Empty containers and a null buffer give null,
 * and anything that is not the requested shape throws IllegalArgumentException. newJsonFromByteBuf
 * picks the type from the text itself.
 */
package com.evtetra.agent.api.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evtetra.agent.json.JsonList;
import com.evtetra.agent.json.JsonObject;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class JsonFactoryTest {

  private static ByteBuf buf(String text) {
    return Unpooled.copiedBuffer(text, StandardCharsets.UTF_8);
  }

  @Test
  void readsTextUnchanged() {
    // Non-ASCII characters and nesting check that the UTF-8 bytes are decoded and copied as they
    // are.
    String list = "[1,\"ä\",{\"a\":[2]}]";
    String object = "{\"a\":\"ü\",\"b\":[1]}";
    assertEquals(list, JsonFactory.newJsonListFromByteBuf(buf(list)).toString());
    assertEquals(object, JsonFactory.newJsonObjectFromByteBuf(buf(object)).toString());
    assertEquals(list, assertInstanceOf(JsonList.class, JsonFactory.newJsonFromByteBuf(buf(list))).toString());
    assertEquals(object, assertInstanceOf(JsonObject.class, JsonFactory.newJsonFromByteBuf(buf(object))).toString());
  }

  @Test
  void readsFromTheReaderIndex() {
    ByteBuf buf = buf("x[1]");
    // Skipping the leading x moves the reader index to the bracket; the factory must start there,
    // not at index 0.
    buf.readByte();
    assertEquals("[1]", JsonFactory.newJsonFromByteBuf(buf).toString());
    ByteBuf object = buf("x{\"a\":1}");
    object.readByte();
    assertEquals("{\"a\":1}", JsonFactory.newJsonObjectFromByteBuf(object).toString());
  }

  @Test
  void emptyGivesNull() {
    assertNull(JsonFactory.newJsonListFromByteBuf(buf("[]")));
    assertNull(JsonFactory.newJsonObjectFromByteBuf(buf("{}")));
    assertNull(JsonFactory.newJsonFromByteBuf(buf("[]")));
    assertNull(JsonFactory.newJsonFromByteBuf(null));
  }

  @Test
  void wrongShapeThrows() {
    assertThrows(IllegalArgumentException.class, () -> JsonFactory.newJsonListFromByteBuf(buf("{\"a\":1}")));
    // An unclosed bracket is refused, just as the wrong kind of bracket is.
    assertThrows(IllegalArgumentException.class, () -> JsonFactory.newJsonListFromByteBuf(buf("[")));
    assertThrows(IllegalArgumentException.class, () -> JsonFactory.newJsonObjectFromByteBuf(buf("[1]")));
    // A top-level number or string is neither a list nor an object.
    assertThrows(IllegalArgumentException.class, () -> JsonFactory.newJsonFromByteBuf(buf("1")));
    assertThrows(IllegalArgumentException.class, () -> JsonFactory.newJsonFromByteBuf(buf("\"ab\"")));
  }
}
