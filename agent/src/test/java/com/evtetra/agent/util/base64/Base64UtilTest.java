/*
 * Checks that Base64Util round-trips both a UTF-8 string and raw bytes.
 */
package com.evtetra.agent.util.base64;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class Base64UtilTest {

  @Test
  void encodesAndDecodes() {
    assertEquals("w6RnZW50", Base64Util.encode("ägent"));
    assertEquals("ägent", new String(Base64Util.decode("w6RnZW50"), StandardCharsets.UTF_8));
    byte[] bytes = {0, -1, 64, 7};
    // Four bytes form one full three-byte group and one lone byte, which gives eight characters
    // ending in two padding signs.
    assertEquals("AP9ABw==", Base64Util.encode(bytes));
    assertArrayEquals(bytes, Base64Util.decode("AP9ABw=="));
  }
}
