/*
 * Container lookup that adds a socket getter, which returns null unless overridden.
 */
package com.evtetra.agent.api.crio;

import com.evtetra.agent.api.container.ContainerUtil;

public interface CrioUtil extends ContainerUtil {

  default String getSocket(){
    return null;
  }
}
