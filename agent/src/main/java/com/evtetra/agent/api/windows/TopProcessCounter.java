/*
 * Mutable entry for a listed process: its name, pid, CPU figure and resident memory, each with a
 * getter and setter.
 */
package com.evtetra.agent.api.windows;

public interface TopProcessCounter {

    public String getName();
    public void setName(String name);
    public long getPid();
    public void setPid(long pid);
    public double getCpu();
    public void setCpu(double cpu);
    public long getResidentMemory();
    public void setResidentMemory(long residentMemory);

}
