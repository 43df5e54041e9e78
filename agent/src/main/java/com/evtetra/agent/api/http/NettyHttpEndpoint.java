/*
 * Contract for an HTTP endpoint served through Netty. Routing goes from the request's decoded path
 * to the string overload of canHandle, which compares it against the prefixes from urls().
 * Handling goes from the context-aware handle, which discards the context, to the single-argument
 * handle, which throws unless overridden. An implementation must therefore override one handle
 * method and either urls() or canHandle.
 */
package com.evtetra.agent.api.http;

import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.net.InetSocketAddress;

public interface NettyHttpEndpoint {
  /**
   * @return URL prefixes matched by {@link #canHandle(String)}
   */
  @Deprecated
  default String[] urls() {
    return new String[0];
  }

  /**
   * Matches by prefix, e.g. "/com" matches "/com.evtetra/foo". With the default empty urls(), this
   * is always false.
   */
  default boolean canHandle(String path) {
    // Prefixes are checked in order and the first match returns true; an empty-string prefix
    // matches every path.
    for (String aUrl : urls()) {
      if (path.startsWith(aUrl)) {
        return true;
      }
    }
    return false;
  }

  default boolean canHandle(FullHttpRequest req) {
    // Only the path part of the URI is compared, so "/com.x/foo?a=1" is matched as "/com.x/foo".
    return canHandle(new QueryStringDecoder(req.uri()).path());
  }

  /**
   * Endpoints do not ask for the remote process id unless they override this.
   */
  default boolean requestsRemotePid() {
    return false;
  }

  interface TerminatedConnectionListener {
    void connectionTerminated(HttpRequestContext httpRequestContext);
  }

  interface HttpRequestContext {
    InetSocketAddress localAddress();

    InetSocketAddress remoteAddress();

    String remotePid();
  }

  default TerminatedConnectionListener getTerminatedConnectionListener() {
    // The default listener ignores terminated connections.
    return connectionContext -> {};
  }

  @Deprecated
  default FullHttpResponse handle(FullHttpRequest fullHttpRequest) throws Exception {
    throw new RuntimeException(
        "Only implemented to allow implementations to not override this method.");
  }

  default FullHttpResponse handle(FullHttpRequest fullHttpRequest, HttpRequestContext context)
      throws Exception {
    // The context is dropped here, so an endpoint that needs addresses or the remote pid must
    // override this overload.
    return handle(fullHttpRequest);
  }
}
