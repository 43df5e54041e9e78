/*
 * Base64 backend over javax.xml.bind.DatatypeConverter, chosen by Base64Util only when
 * java.util.Base64 cannot be loaded; strings become bytes in Base64Util.CHARSET first.
 */
package com.evtetra.agent.util.base64;

import javax.xml.bind.DatatypeConverter;

class Base64FromDatatypeConverter implements Base64Encoder {

  @Override
  public String encode(String str) {
    return DatatypeConverter.printBase64Binary(str.getBytes(Base64Util.CHARSET));
  }

  @Override
  public String encode(byte[] data) {
    return DatatypeConverter.printBase64Binary(data);
  }

  @Override
  public byte[] decode(String data) {
    return DatatypeConverter.parseBase64Binary(data);
  }

}
