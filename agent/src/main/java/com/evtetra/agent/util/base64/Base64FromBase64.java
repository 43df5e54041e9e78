/*
 * Base64 backend over java.util.Base64; a string is first turned into bytes with
 * Base64Util.CHARSET before being encoded.
 */
package com.evtetra.agent.util.base64;

import java.util.Base64;

class Base64FromBase64 implements Base64Encoder {

  @Override
  public String encode(String str) {
    return Base64.getEncoder().encodeToString(str.getBytes(Base64Util.CHARSET));
  }

  @Override
  public String encode(byte[] data) {
    return Base64.getEncoder().encodeToString(data);
  }

  @Override
  public byte[] decode(String data) {
    // Throws IllegalArgumentException on input that is not valid basic Base64.
    return Base64.getDecoder().decode(data);
  }

}
