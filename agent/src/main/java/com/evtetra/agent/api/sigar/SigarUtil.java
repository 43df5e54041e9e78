/*
 * Deprecated lookup of SigarProcess instances by name, pid or predicate; getProcess is itself
 * deprecated, while getProcesses takes the same predicate.
 */
package com.evtetra.agent.api.sigar;

import java.util.List;
import java.util.function.Predicate;

@Deprecated
public interface SigarUtil {

  List<SigarProcess> getProcessesByName(String name);

  SigarProcess getProcessByPid(long pid);

  SigarProcess getProcessByPid(String pid);

  @Deprecated
  List<SigarProcess> getProcess(Predicate<SigarProcess> predicate);

  List<SigarProcess> getProcesses(Predicate<SigarProcess> predicate);
}
