/*
 * Static facade that selects one Base64 backend during class initialisation and passes every
 * encode and decode call to it.
 */
package com.evtetra.agent.util.base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Base64Util {

  /**
   * Shared with the backends for string-to-byte conversion; UTF-8 when supported, otherwise the
   * platform default.
   */
  final static Charset CHARSET = Charset.isSupported("UTF-8") ?
      StandardCharsets.UTF_8 : Charset.defaultCharset();

  private static final Base64Encoder ENCODER = getBase64Encoder();


  // Picks java.util.Base64, then DatatypeConverter, else a no-op encoder
  private static Base64Encoder getBase64Encoder() {
    // Class.forName only probes whether the class exists; if it is missing, the next option is
    // tried, and the no-op backend makes all results empty.
    try {
      Class.forName("java.util.Base64");
      return new Base64FromBase64();
    } catch (ClassNotFoundException e) {
      try {
        Class.forName("javax.xml.bind.DatatypeConverter");
        return new Base64FromDatatypeConverter();
      } catch (ClassNotFoundException e1) {
        return new Base64Noop();
      }
    }
  }

  private Base64Util() {
  }

  public static String encode(byte[] data) {
    return ENCODER.encode(data);
  }

  public static String encode(String str) {
    return ENCODER.encode(str);
  }

  public static byte[] decode(String data) {
    return ENCODER.decode(data);
  }


}
