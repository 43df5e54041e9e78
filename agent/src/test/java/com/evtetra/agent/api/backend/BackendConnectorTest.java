/*
 * Checks two defaults of the backend API: the byte-array overload of sendTraces and the shorter
 * BackendResponse constructors. The connector stub records only the ByteBuf overload of
 * sendTraces; its other methods are empty because the interface requires them.
 */
package com.evtetra.agent.api.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.evtetra.agent.json.Json;
import com.evtetra.agent.json.JsonList;
import com.evtetra.agent.json.JsonObject;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class BackendConnectorTest {

  @Test
  void sendTracesPassesTheRegionWithoutCopying() {
    List<ByteBuf> sent = new ArrayList<>();
    BackendConnector connector = new BackendConnector() {
      @Override
      public void sendTraces(ByteBuf traces) {
        sent.add(traces);
      }

      @Override public void sendBackendResponse(BackendResponse response) {}
      @Override public void sendTraces(JsonList traces) {}
      @Override public void sendTraces(Collection<JsonObject> traces) {}
      @Override public void sendLogs(Collection<JsonObject> logs) {}
      @Override public void sendProfiles(CharSequence stackTraceProfiles) {}
      @Override public void sendProfiles(ByteBuf stackTraceProfiles) {}
      @Override public void sendEvents(Json events) {}
      @Override public void sendEvents(ByteBuf events) {}
    };
    byte[] bytes = "xx[1,2]yy".getBytes(StandardCharsets.UTF_8);

    // Offset 2 and length 5 select "[1,2]" from "xx[1,2]yy".
    connector.sendTraces(bytes, 2, 5);
    // Index 3 holds the '1'. Changing it after the call shows up in the sent buffer as "[7,2]",
    // which proves the buffer wraps the array instead of copying it.
    bytes[3] = '7';

    assertEquals("[7,2]", sent.get(0).toString(StandardCharsets.UTF_8));
  }

  @Test
  void shortResponseConstructorsDefault() {
    ByteBuf content = Unpooled.EMPTY_BUFFER;
    BackendResponse response = new BackendResponse("m", content);
    assertNull(response.getRequester());
    assertFalse(response.isContentCompressed());
    assertFalse(response.isAllowUnsafe());
    BackendResponse withRequester = new BackendResponse("r", "m", content);
    assertEquals("r", withRequester.getRequester());
    assertFalse(withRequester.isContentCompressed());
    // The four-argument form takes a boolean that does not set allowUnsafe, so that flag stays
    // false.
    assertFalse(new BackendResponse("r", "m", content, true).isAllowUnsafe());
  }
}
