package com.evtetra.agent.api.process;

import java.util.List;
import java.util.function.Predicate;

/**
 * Util interface which can be used to resolve active processes
 */
public interface OsProcessUtil {

  List<OsProcess> getProcessesByName(String name);

  /**
   * @deprecated Please use {@link #getProcessByPid(String)} instead, to avoid problems on
   *     aggregator and backend side when handling pid namespaces.
   */
  @Deprecated
  OsProcess getProcessByPid(long pid);

  OsProcess getProcessByPid(String pid);

  /**
   * @param pid a pid in the scope of this tracer
   * @return true if the process is running according to good knowledge of the agent, or false if
   *     not
   */
  boolean verifyProcessRunning(String pid);

  List<OsProcess> getProcesses(Predicate<OsProcess> predicate);

  /**
   * Returns null when nothing matches, otherwise the first in getProcesses order; the full list is
   * still built.
   */
  default OsProcess getFirstProcesses(Predicate<OsProcess> predicate) {
    List<OsProcess> processes = getProcesses(predicate);
    if (processes.size() > 0) {
      return processes.get(0);
    }
    return null;
  }
}
