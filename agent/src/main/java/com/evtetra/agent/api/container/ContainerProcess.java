/*
 * Describes a process running inside a container; by default the type is null and the user and
 * group ids are -1.
 */
package com.evtetra.agent.api.container;

public interface ContainerProcess {
    String getContainerId();

  String getInContainerId();

  default String getContainerType() {
        return null;
    }

  default long getInContainerUserId() {
    return -1;
  }

  default long getInContainerGroupId() {
    return -1;
  }

}
