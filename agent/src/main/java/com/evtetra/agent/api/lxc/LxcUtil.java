/*
 * Extends the container utility contract with a check for an LXC host.
 */
package com.evtetra.agent.api.lxc;

import com.evtetra.agent.api.container.ContainerUtil;

public interface LxcUtil extends ContainerUtil {

  boolean isLxcHost();
}
