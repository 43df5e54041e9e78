/*
 * Last-resort backend: each encode returns an empty string and decode an empty array, whatever the
 * input.
 */
package com.evtetra.agent.util.base64;

class Base64Noop implements Base64Encoder {

  @Override
  public String encode (String str) {
    return "";
  }

  @Override
  public String encode(byte[] data) {
    return "";
  }

  @Override
  public byte[] decode(String data) {
    return new byte[0];
  }
}
