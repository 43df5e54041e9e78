/*
 * A handler tests a BackendRequest with canHandle and turns it into a BackendResponse with handle.
 */
package com.evtetra.agent.api.backend;

public interface BackendRequestHandler {

  boolean canHandle(BackendRequest backendRequest);

  BackendResponse handle(BackendRequest backendRequest);
}
