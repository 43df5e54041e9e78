/*
 * Lists running JVMs or looks one up by pid, and exposes each one's command line, classpath, VM
 * args, vendor, version, heap capacity, OS process and crash file.
 */
package com.evtetra.agent.api.java;

import com.evtetra.agent.api.process.OsProcess;

import java.nio.file.Path;
import java.util.Collection;

public interface VirtualMachineUtil {

  Collection<VirtualMachine> listVMs();

  VirtualMachine getVM(String pid);

  interface VirtualMachine {
    /** @deprecated use {@link VirtualMachine#getProcessId()} */
    @Deprecated
    long getPid();

    /**
     * Derives the string id from the numeric pid as a decimal string, so pid 1234 gives "1234".
     */
    default String getProcessId() {
      return Long.toString(getPid());
    }

    String getCommandLine();

    String getClasspath();

    String getVmArgs();

    String getName();

    String getVendor();

    String getVersion();

    String getBuild();

    Long getHeapCapacity();

    OsProcess getProcess();

    Path getCrashFile();
  }
}
