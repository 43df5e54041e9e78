/*
 * Opens a Socket to a Unix domain socket given either its path string or its File.
 */
package com.evtetra.agent.api.socket;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

public interface UnixSocketUtil {

  Socket connectUnixDomainSocket(String path) throws IOException;

  Socket connectUnixDomainSocket(File socketFile) throws IOException;
}
