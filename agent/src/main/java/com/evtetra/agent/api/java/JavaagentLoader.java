/*
 * Checks whether a JVM has loaded classes with a given prefix, attaches a Maven artifact as a Java
 * agent, and reports attachment state. Each operation accepts either a process id string or a
 * VirtualMachine handle.
 */
package com.evtetra.agent.api.java;

import com.evtetra.agent.api.MavenArtifact;

public interface JavaagentLoader {

  boolean hasClassLoaded(String processId, String classPrefix);

  boolean hasClassLoaded(VirtualMachineUtil.VirtualMachine process, String classPrefix);

  boolean loadJavaagent(String processId, MavenArtifact artifact, String classPrefix,
      String commandLine);

  boolean loadJavaagent(VirtualMachineUtil.VirtualMachine vm, MavenArtifact artifact, String classPrefix,
      String command);

  boolean isAttached(String processId);

  boolean isAttached(VirtualMachineUtil.VirtualMachine vm);
}
