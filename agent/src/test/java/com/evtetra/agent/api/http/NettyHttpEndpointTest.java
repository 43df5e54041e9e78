/*
 * Checks NettyHttpEndpoint's default request matching and dispatch. canHandle(request) strips the
 * query and passes the path to canHandle(String), which matches it against the prefixes from
 * urls(). handle(request, context) forwards to handle(request).
 */
package com.evtetra.agent.api.http;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class NettyHttpEndpointTest {

  private static FullHttpRequest request(String uri) {
    return new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.GET, uri);
  }

  private final FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK);

  private final NettyHttpEndpoint endpoint = new NettyHttpEndpoint() {
    @Override
    public String[] urls() {
      return new String[] {"/com.evtetra/", "/status"};
    }

    @Override
    public FullHttpResponse handle(FullHttpRequest fullHttpRequest) {
      return response;
    }
  };

  @Test
  void canHandleByUrlPrefixWithoutQuery() {
    assertTrue(endpoint.canHandle(request("/com.evtetra/foo")));
    // "/com" is only the start of a prefix, not a whole one, so it is refused.
    assertFalse(endpoint.canHandle(request("/com")));
    // An endpoint that overrides nothing matches no path.
    assertFalse(new NettyHttpEndpoint() {}.canHandle("/status"));

    List<String> paths = new ArrayList<>();
    // The overriding canHandle records the path it receives and returns true, so the check below
    // sees what the request overload passed on.
    assertTrue(new NettyHttpEndpoint() {
      @Override
      public boolean canHandle(String path) {
        return paths.add(path);
      }
    }.canHandle(request("/status?x=1")));
    assertEquals(Collections.singletonList("/status"), paths);
  }

  @Test
  void handleWithContextReachesHandle() throws Exception {
    assertSame(response, endpoint.handle(request("/status"), null));
    // The handle method that is not overridden throws, and the exception reaches the caller
    // through the context overload.
    assertThrows(RuntimeException.class, () -> new NettyHttpEndpoint() {}.handle(request("/status"), null));
  }
}
