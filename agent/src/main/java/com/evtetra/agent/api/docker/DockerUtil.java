/*
 * Container lookup that requires a socket and the agent's own container id.
 */
package com.evtetra.agent.api.docker;

import com.evtetra.agent.api.container.ContainerUtil;

public interface DockerUtil extends ContainerUtil {
    String getSocket();
    String getAgentContainerId();
}
