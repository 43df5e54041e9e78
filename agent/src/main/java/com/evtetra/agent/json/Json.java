package com.evtetra.agent.json;

/**
 * Common type of {@link JsonObject} and {@link JsonList}; toString gives the JSON text.
 */
public interface Json {
}
