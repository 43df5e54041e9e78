/*
 * Gives tests an OsProcess with fixed pids whose processBuilder runs commands unchanged on the
 * local system; the other accessors return fixed values or null.
 */
package com.evtetra.agent.api.process;

import java.nio.file.Path;
import java.util.List;

/**
 * The agent's part: a process with the given pids whose commands run as given.
 */
class TestProcess implements OsProcess {
  private final long pid;
  private final long parentPid;

  TestProcess(long pid, long parentPid) {
    this.pid = pid;
    this.parentPid = parentPid;
  }

  @Override
  public long getPid() {
    return pid;
  }

  @Override
  public long getParentPid() {
    return parentPid;
  }

  @Override
  public String getName() {
    // The name comes from the pid, so instances with different pids get different names.
    return "p" + pid;
  }

  @Override
  public String getDirectory() {
    return null;
  }

  @Override
  public long getStartTime() {
    return 0;
  }

  @Override
  public ProcessBuilder processBuilder(List<String> arguments) {
    // A plain ProcessBuilder over the arguments, with no wrapper or changes.
    return new ProcessBuilder(arguments);
  }

  @Override
  public Path getPath(String first, String... more) {
    return null;
  }

  @Override
  public Arguments getArguments() {
    return null;
  }
}
