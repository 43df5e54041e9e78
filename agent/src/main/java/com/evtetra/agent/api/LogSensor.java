/*
 * Declares a log sensor kind that adds nothing to the EntityPlugin contract.
 */
package com.evtetra.agent.api;

public interface LogSensor extends EntityPlugin {
}
