/*
 * Callback that receives a finished event; AgentMonitoring.report passes the JsonObject that the
 * builder produced.
 */
package com.evtetra.agent.api.event;

import com.evtetra.agent.json.Json;

public interface AgentMonitoringEventSender {

    void sendEvent(Json eventJson);
}
