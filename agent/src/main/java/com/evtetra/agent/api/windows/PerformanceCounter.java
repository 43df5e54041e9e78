/*
 * Mutable key and value pair for a performance counter; the boxed value may be null.
 */
package com.evtetra.agent.api.windows;

public interface PerformanceCounter {

    public String getKey();
    public Double getValue();
    public void setKey(String key);
    public void setValue(Double value);

}
