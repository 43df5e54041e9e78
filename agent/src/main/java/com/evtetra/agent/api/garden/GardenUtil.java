/*
 * Container lookup that requires a socket and reports whether it runs on a Garden host.
 */
package com.evtetra.agent.api.garden;

import com.evtetra.agent.api.container.ContainerUtil;

public interface GardenUtil extends ContainerUtil {

  String getSocket();

  boolean isGardenHost();
}
