/*
 * Sends agent data to the backend: responses, traces, logs, profiles and events, several of them
 * in both structured and raw ByteBuf form.
 */
package com.evtetra.agent.api.backend;

import com.evtetra.agent.json.Json;
import com.evtetra.agent.json.JsonList;
import com.evtetra.agent.json.JsonObject;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Collection;

public interface BackendConnector {
  void sendBackendResponse(BackendResponse response);

  void sendTraces(JsonList traces);

  void sendTraces(Collection<JsonObject> traces);

  void sendTraces(ByteBuf traces);

  /**
   * Unpooled.wrappedBuffer shares the array slice instead of copying it. With offset 4 and length
   * 10, bytes 4 to 13 are sent.
   */
  default void sendTraces(byte[] tracesList, int offset, int length) {
    sendTraces(Unpooled.wrappedBuffer(tracesList, offset, length));
  }

  void sendLogs(Collection<JsonObject> logs);

  void sendProfiles(CharSequence stackTraceProfiles);

  void sendProfiles(ByteBuf stackTraceProfiles);

  void sendEvents(Json events);

  void sendEvents(ByteBuf events);

}
