/*
 * Container utility contract for Mesos; it adds no methods of its own.
 */
package com.evtetra.agent.api.mesos;

import com.evtetra.agent.api.container.ContainerUtil;

public interface MesosUtil extends ContainerUtil {}
