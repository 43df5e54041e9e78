/*
 * One pipeline stage, handed the nested configuration map to act on.
 */
package com.evtetra.agent.api.optional.config;

import java.util.Map;

public interface PluginConfigurationPipelineStep {
    void executeStep(Map<String, Map<String, Object>> config);
}
