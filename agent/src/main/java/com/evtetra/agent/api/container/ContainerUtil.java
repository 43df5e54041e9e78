/*
 * Finds which container a process belongs to and where its file system lies, and lists the host's
 * bridge addresses and bridge network interfaces.
 */
package com.evtetra.agent.api.container;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Path;
import java.util.Collection;

public interface ContainerUtil {

    String getContainerIdForProcess(String pid);
    Path getContainerFileSystemforProcess(String processId);

  Collection<InetAddress> getBridgeInetAddresses();

  Collection<NetworkInterface> getBridgeNetworkInterfaces();
}
