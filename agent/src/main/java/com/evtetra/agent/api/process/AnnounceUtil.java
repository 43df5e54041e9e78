package com.evtetra.agent.api.process;

/**
 * Provides functionality frequently needed in matching announced processes.
 */
public interface AnnounceUtil {

  /** @return the process which could be matched for the provided announcing process or null */
  OsProcess findMatchingProcess(AnnouncingProcess announcingProcess);

  /** parse a containerId/taskId from the cpuset file content of an announcing process */
  String parseContainerIdFromCpuSet(AnnouncingProcess announcingProcess);

  /** The announcing process runs in a container. */
  boolean runsInContainer(AnnouncingProcess announcingProcess);

  /** The pid of the announcing process is from the root pid namespace */
  boolean pidIsFromRootPidNamespace(AnnouncingProcess announcingProcess);
}
