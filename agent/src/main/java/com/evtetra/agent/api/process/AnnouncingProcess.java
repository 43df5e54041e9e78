package com.evtetra.agent.api.process;

/**
 * Provides the information which is required to detect/select the right OsProcess for the announced
 * request/process.
 */
public interface AnnouncingProcess {

  /**
   * @return the pid from the announced process
   */
  String getPid();

  /**
   * @return the name of the announcing process
   */
  String getName();

  /**
   * @return true if there are identifying details available for the detection of the right process
   */
  boolean hasIdentifyingDetails();

  /**
   * Checks if the provided OsProcess matches the identifying details of this announcing process.
   */
  boolean detailsMatch(OsProcess osProcess);

  /**
   * Checks if the announced pid is from a parent pid namespace.
   */
  boolean announcedPidIsFromAParentPidNamespace();

  /** @return the content of the cpuset file of the announcing process */
  String getCpuSetFileContent();

  /**
   * @return the fd information of the announcing process
   */
  String getFd();

  /**
   * @return the inode information of the announcing process
   */
  String getInode();
}
