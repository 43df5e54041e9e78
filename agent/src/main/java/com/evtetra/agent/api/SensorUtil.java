/*
 * Groups agent helper operations for plugins: agent identity, a free port, installing and removing
 * sensors, Maven artifact provisioning, and backend responses.
 */
package com.evtetra.agent.api;

import com.evtetra.agent.api.backend.BackendResponse;

import java.nio.file.Path;

public interface SensorUtil {
  String getAgentUuid();
  String getAgentProcessId();

  int getAvailablePortNumber();

  boolean installSensorHierarchy(InventoryItem inventoryItem);

  void installProcessSensor(String processName);

  @Deprecated
  boolean removeSensor(Sensor sensor);

  boolean remove(EntityPlugin plugin);

  /**
   * Unlike isPresentAndUpdated, this returns a Path rather than only reporting the state.
   */
  Path ensurePresentAndUpdated(MavenArtifact mavenArtifact);

  boolean isPresentAndUpdated(MavenArtifact mavenArtifact);

  @Deprecated
  void sendBackendResponse(BackendResponse response);
}
