package com.evtetra.agent.api.sigar;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

public interface SigarProcess {

  long getPid();

  long getParentPid();

  String getName();

  /**
   * Callers must handle null when an implementation does not override this.
   */
  default String getExecutable() {
    return null; // 3rd party implementation might not have those information
  }

  String getDirectory();

  /**
   * @return start time unix epoch timestamp
   */
  long getStartTime(); // System.currentTimeMillis

  /**
   * @return the environment variable value of the provided name where the lookup scope is the context of the process
   */
  default String getenv(String name) {
    // The default reads the agent's own environment, not the target process's.
    return System.getenv(name); // fallback for 3rd party implementations
  }

  /**
   * Starts the process in the context of the SigarProcess instance
   */
  default Process startProcess(List<String> arguments) throws IOException {
    // Built via processBuilder, so each implementation decides the process context.
    return processBuilder(arguments).start();
  }

  ProcessBuilder processBuilder(List<String> arguments);

  Path getPath(String first, String... more);

  Arguments getArguments();

  interface Arguments {
    List<String> all();

    String first();

    String last();

    boolean contains(String arg);

    boolean endsWith(List<String> args);
  }
}
