/*
 * Mutable holder for a process's user and system CPU figures as doubles and its size and resident
 * memory as longs.
 */
package com.evtetra.agent.api.windows;

public interface ProcessMetrics {

    public double getUser();
    public double getSystem();
    public long getSize();
    public long getResident();
    public void setUser(double user);
    public void setSystem(double system);
    public void setSize(long size);
    public void setResident(long resident);

}
