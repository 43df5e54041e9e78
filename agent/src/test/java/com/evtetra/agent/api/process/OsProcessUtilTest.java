/*
 * Checks the default methods of OsProcessUtil and the id accessors of OsProcess and
 * VirtualMachine. The util stub's getProcesses filters a fixed list of two processes. Its other
 * methods return null or false and are not called.
 */
package com.evtetra.agent.api.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evtetra.agent.api.java.VirtualMachineUtil.VirtualMachine;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class OsProcessUtilTest {

  /**
   * The second process is a child of the first, and the parent-pid predicate below relies on that.
   */
  private final List<OsProcess> processes = Arrays.asList(new TestProcess(4711, 1), new TestProcess(42, 4711));

  private final OsProcessUtil util = new OsProcessUtil() {
    @Override
    public List<OsProcess> getProcesses(Predicate<OsProcess> predicate) {
      return processes.stream().filter(predicate).collect(Collectors.toList());
    }

    @Override
    public List<OsProcess> getProcessesByName(String name) {
      return null;
    }

    @Override
    public OsProcess getProcessByPid(long pid) {
      return null;
    }

    @Override
    public OsProcess getProcessByPid(String pid) {
      return null;
    }

    @Override
    public boolean verifyProcessRunning(String pid) {
      return false;
    }
  };

  @Test
  void firstProcessOrNull() {
    // getFirstProcesses returns the first match in list order. The child filter matches only pid
    // 42, a filter matching both gives pid 4711, and no match gives null.
    assertSame(processes.get(1), util.getFirstProcesses(p -> p.getParentPid() == 4711));
    assertSame(processes.get(0), util.getFirstProcesses(p -> true));
    assertNull(util.getFirstProcesses(p -> false));
  }

  @Test
  void idsAreDecimalPids() {
    // Ids are the pids in decimal: 4711, with parent 1.
    assertEquals("4711", processes.get(0).getId());
    assertEquals("1", processes.get(0).getParentId());
    assertEquals("4711", vm(processes.get(0)).getProcessId());
  }

  /**
   * Only getPid matters here, since getProcessId is derived from it; the other methods return
   * null.
   */
  private static VirtualMachine vm(OsProcess process) {
    return new VirtualMachine() {
      @Override
      public long getPid() {
        return process.getPid();
      }

      @Override public OsProcess getProcess() { return process; }
      @Override public String getCommandLine() { return null; }
      @Override public String getClasspath() { return null; }
      @Override public String getVmArgs() { return null; }
      @Override public String getName() { return null; }
      @Override public String getVendor() { return null; }
      @Override public String getVersion() { return null; }
      @Override public String getBuild() { return null; }
      @Override public Long getHeapCapacity() { return null; }
      @Override public Path getCrashFile() { return null; }
    };
  }
}
