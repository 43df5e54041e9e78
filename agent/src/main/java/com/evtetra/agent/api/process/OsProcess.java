package com.evtetra.agent.api.process;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The process interface which can be used to resolve active processes
 */
public interface OsProcess {

  long getPid();

  /**
   * The decimal form of getPid; for example, pid 4711 gives "4711".
   */
  default String getId() {
    return Long.toString(getPid());
  }

  long getParentPid();

  default String getParentId() {
    return Long.toString(getParentPid());
  }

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

  /** @return the environment variable value of the provided name where the lookup scope is the context of the process */
  default String getenv(String name) {
    // The default reads the agent's own environment, not the process's, so values can differ.
    return System.getenv(name); // fallback for 3rd party implementations
  }

  /** Interface method to be used for detection usecases, if the process listens to localhost */
  default String getAnyListenAddress() {
    // The loopback default fits only a process reachable on the agent's own host.
    return "127.0.0.1"; // best guess in general
  }

  default String getGatewayAddress() {
    return "127.0.0.1"; // best guess in general
  }

  /** Starts the process in the context of the OsProcess instance */
  default Process startProcess(List<String> arguments) throws IOException {
    // The ProcessBuilder comes from processBuilder, so the implementation decides the process
    // context.
    return processBuilder(arguments).start();
  }

  ProcessBuilder processBuilder(List<String> arguments);

  Path getPath(String first, String... more);

  Arguments getArguments();

  /** @return environment variables at the start time of the process */
  default Map<String, String> getEnvironmentVariables() {
    // Empty rather than null when unsupported, so lookups need no null check.
    return Collections.emptyMap();
  }

  interface Arguments {
    List<String> all();

    String first();

    String last();

    boolean contains(String arg);

    boolean endsWith(List<String> args);
  }

  /**
   * @return name of the user (or null if unknown or not supported by the OsProcess implementation)
   */
  default String getUserName() {
    return null;
  }

  /**
   * @return name of the current group (or null if unknown or not supported by the OsProcess implementation)
   */
  default String getGroupName() {
    return null;
  }

  /**
   * @return POSIX id of the current user (or -1 if unknown or not supported by the OsProcess implementation)
   */
  default long getUserId() {
    // -1 marks unknown; 0 is a valid id (root), so do not test for zero.
    return -1;
  }

  /**
   * @return POSIX id of the current group (or -1 if unknown or not supported by the OsProcess implementation)
   */
  default long getGroupId() {
    return -1;
  }
}
