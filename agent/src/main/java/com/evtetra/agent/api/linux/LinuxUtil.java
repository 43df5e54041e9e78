/*
 * Resolves the proc filesystem root once, when the class loads. A non-blank
 * EVTETRA_AGENT_PROC_PATH value, trimmed, wins; otherwise /proc is used.
 */
package com.evtetra.agent.api.linux;

import java.nio.file.Path;
import java.nio.file.Paths;

public class LinuxUtil {

  public static final Path PROC = initProc();

  private static Path initProc() {

    // environment variable trumps default
    String envProcPath = System.getenv("EVTETRA_AGENT_PROC_PATH");
    if (envProcPath != null) {
      envProcPath = envProcPath.trim();
      if (!envProcPath.isEmpty()) {
        return Paths.get(envProcPath);
      }
    }

    return Paths.get("/proc");
  }
}
