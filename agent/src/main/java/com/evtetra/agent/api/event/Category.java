/*
 * Event categories; the builder derives the title prefix from the category and defaults to SENSOR.
 */
package com.evtetra.agent.api.event;

public enum Category {
    SENSOR, TRACER, PROFILER
}
