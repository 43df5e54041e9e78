/*
 * Contract for a configuration pipeline: callers trigger updates or merge one interface's
 * settings, and registered listeners receive the nested settings map.
 */
package com.evtetra.agent.api.optional.config;

import java.util.Map;

public interface PluginConfigurationPipeline {

    String CONFIGURATION_KEY_PREFIX = "com.evtetra.configuration.integration.";
    String CONFIGURATION_FEATURE_PREFIX = "evtetra-agent-configuration-integration-";
    String CONFIGURATION_ENTRY_KEY = "configuration_from";

    void updateConfiguration();

    void addListener(PluginConfigurationPipelineListener listener);

    void removeListener(PluginConfigurationPipelineListener listener);

    /**
     * Takes one interface's settings to merge; how conflicting keys are resolved is up to each
     * implementation.
     */
    void mergeInterfaceConfiguration(String interfaceName, Map<String, Object> individualInterfaceConfigToMerge);

    interface PluginConfigurationPipelineListener {
        void configurationChanged(Map<String, Map<String, Object>> config);
    }
}
