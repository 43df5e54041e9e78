package com.evtetra.agent.api.event;

/**
 * Severity of an agent-monitoring event; its level is written into the event.
 */
public enum Severity {
    WARNING(5), ERROR(10);

    private final int level;

    Severity(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
