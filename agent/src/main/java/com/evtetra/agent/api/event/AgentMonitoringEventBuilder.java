/*
 * Gathers the fields of one monitoring event through the warning and error factories and chained
 * setters. The package-private build method, called by AgentMonitoring.report, turns them into a
 * JsonObject. Fields left unset get defaults there: severity, category, and a duration that is
 * missing or negative. A caller's metadata map is flattened into nested JSON with string leaves.
 */
package com.evtetra.agent.api.event;

import com.evtetra.agent.api.Plugin;
import com.evtetra.agent.json.JsonObject;
import com.evtetra.agent.json.NestedJsonList;
import com.evtetra.agent.json.NestedJsonObject;

import java.time.Duration;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AgentMonitoringEventBuilder {

    private String plugin;
    private String entityId;
    private boolean isHostIndependent;
    private Severity severity;
    private Duration duration;
    private Category category;
    private String code;
    private Map<String, Object> metadata;

    /**
     * 11 * 60 * 1000 = 660000 ms. It is the starting duration and also replaces any negative
     * duration in build.
     */
    private static final long DEFAULT_DURATION = 11 * 60 * 1000; /* 11 mins */

    /**
     * The constructor is private, so every builder comes from a factory, and each factory sets the
     * severity.
     */
    private AgentMonitoringEventBuilder(String plugin, String entityId) {
        this.isHostIndependent = false;
        this.duration = Duration.ofMillis(DEFAULT_DURATION);

        this.entityId = entityId;
        this.plugin = plugin;
        this.metadata = new HashMap<>();
    }

    public static AgentMonitoringEventBuilder warning(Plugin plugin, String entityId) {
        return warning(plugin.getName(), entityId);
    }

    public static AgentMonitoringEventBuilder warning(String plugin, String entityId) {
        AgentMonitoringEventBuilder b = new AgentMonitoringEventBuilder(plugin, entityId);
        b.withSeverity(Severity.WARNING);
        return b;
    }

    public static AgentMonitoringEventBuilder error(String plugin, String entityId) {
        AgentMonitoringEventBuilder b = new AgentMonitoringEventBuilder(plugin, entityId);
        b.withSeverity(Severity.ERROR);
        return b;
    }

    public AgentMonitoringEventBuilder forHostIndependentPlugin() {
        this.isHostIndependent = true;
        return this;
    }

    public AgentMonitoringEventBuilder withCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * The duration must not be null, because build calls toMillis on it.
     */
    public AgentMonitoringEventBuilder withDuration(Duration duration) {
        this.duration = duration;
        return this;
    }

    public AgentMonitoringEventBuilder withCategory(Category category) {
        this.category = category;
        return this;
    }

    /**
     * Entries go into a HashMap, so a repeated key replaces the earlier value, and the output does
     * not follow insertion order.
     */
    public AgentMonitoringEventBuilder withMetadataEntry(String key, Object value) {
        this.metadata.put(key, value);
        return this;
    }

    /**
     * Each call stamps the current time and writes the severity and category defaults back into
     * the builder's fields.
     */
    JsonObject build() {
        JsonObject json = new JsonObject();
        json.put("plugin", plugin);
        json.put("id", entityId);

        // When the plugin is not host independent, no "host" key is written at all.
        if (isHostIndependent) {
            json.putEmptyString("host");
        }

        severity = severity == null ? Severity.ERROR : severity;
        json.put("severity", severity.getLevel());

        // A negative value, such as -5 s, becomes 660000. Zero is kept as 0.
        long durationMs = duration.toMillis() < 0 ? DEFAULT_DURATION : duration.toMillis();
        json.put("duration", durationMs);
        json.put("timestamp", System.currentTimeMillis());
        // The code is used three times: as "path", inside the title, and as agent_monitoring_code.
        json.put("path", code);

        category = category == null ? Category.SENSOR : category;
        json.put("title", createTitleText(category, code));
        // The nested metadata object lives only inside this try block, so it is closed before the
        // JSON is returned.
        try (NestedJsonObject metadata = json.nestedJsonObject("metadata")) {
            metadata.put("agent_monitoring_issue", true);
            metadata.put("agent_monitoring_category", category.name());
            metadata.put("agent_monitoring_code", code);
            // The "agent_monitoring_arguments" key appears only when at least one metadata entry
            // was added.
            if (!this.metadata.isEmpty()) {
                recurseFillJsonObject(metadata, "agent_monitoring_arguments", this.metadata);
            }
        }

        return json;
    }

    /**
     * SENSOR and any other category fall through to the generic prefix. For example, PROFILER with
     * code "x" gives "Profiler issue: x", and a null code gives "Monitoring issue: null" through
     * string concatenation.
     */
    private static String createTitleText(Category category, String code) {
        String prefix;
        switch (category) {
        case TRACER:
            prefix = "Tracer issue: ";
            break;
        case PROFILER:
            prefix = "Profiler issue: ";
            break;
        case SENSOR:
            // [fallthrough]
        default:
            prefix = "Monitoring issue: ";
            break;
        }

        return prefix + code;
    }

    /**
     * Maps recurse, with each key turned into a string by Objects.toString, so a null key becomes
     * "null". A collection becomes a flat list of strings, and its elements do not recurse. Any
     * other value is stored as its string. For example, {"a": [1, 2]} becomes
     * agent_monitoring_arguments {"a": ["1", "2"]}.
     */
    private void recurseFillJsonObject(NestedJsonObject jsonObject, String key, Object value) {
        if (value instanceof Map) {
            try (NestedJsonObject nestedObject = jsonObject.nestedJsonObject(key)) {
                ((Map<Object, Object>) value).forEach((k, v) -> recurseFillJsonObject(nestedObject, Objects.toString(k), v));
            }
        } else if (value instanceof Collection) {
            try (NestedJsonList nestedList = jsonObject.nestedJsonList(key)) {
                for (Object o : (Collection<?>) value) {
                    nestedList.add(Objects.toString(o));
                }
            }
        } else {
            jsonObject.put(key, Objects.toString(value));
        }
    }

    /**
     * This setter is private, so the severity chosen by the factory cannot be changed later.
     */
    private void withSeverity(Severity severity) {
        this.severity = severity;
    }
}
