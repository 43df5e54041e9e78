/*
 * Contract for the Base64 backends, one of which Base64Util selects and calls through.
 */
package com.evtetra.agent.util.base64;

interface Base64Encoder {
  String encode (String str);
  String encode (byte[] data);
  byte[] decode(String data);
}
