/*
 * Holds one process-wide event sender in a static field and forwards monitoring events to it. A
 * sender must be installed with setAgentMonitoringEventSender before report does anything; with no
 * sender, report drops the event and never calls build.
 */
package com.evtetra.agent.api.event;

/**
 * Usage sample:
 * <pre>
 * {@code
 *   AgentMonitoringEventBuilder builder = AgentMonitoringEventBuilder.warning(this, entityId)
 *         .forHostIndependentPlugin()
 *         .withCategory(Category.PROFILER)
 *         .withCode(code)
 *         .withMetadataEntry("profilerConfig", profilerConfig);
 *
 *     if (cause != null) {
 *         builder.withMetadataEntry("exception", cause);
 *     }
 *
 *     AgentMonitoring.report(builder);
 * }
 * </pre>
 */
public class AgentMonitoring {
    private static AgentMonitoringEventSender agentMonitoringEventSender;

    public static void setAgentMonitoringEventSender(AgentMonitoringEventSender agentMonitoringEventSender) {
        AgentMonitoring.agentMonitoringEventSender = agentMonitoringEventSender;
    }

    /**
     * Clears whichever sender is installed, whatever argument is passed.
     */
    public static void unsetAgentMonitoringEventSender(AgentMonitoringEventSender agentMonitoringEventSender) {
        AgentMonitoring.agentMonitoringEventSender = null;
    }

    public static void report(AgentMonitoringEventBuilder agentMonitoringEventBuilder) {
        // Reads the field once into a local, so a sender removed after the null check cannot turn
        // the send call into a null dereference.
        AgentMonitoringEventSender sender = AgentMonitoring.agentMonitoringEventSender;
        if (sender != null) {
            sender.sendEvent(agentMonitoringEventBuilder.build());
        }
    }
}
