/*
 * Container lookup that adds a socket getter, which returns null unless overridden.
 */
package com.evtetra.agent.api.container;

public interface ContainerdUtil extends ContainerUtil {

  default String getSocket(){
    return null;
  }
}
