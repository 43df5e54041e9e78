package com.evtetra.agent.api.config;

import com.evtetra.agent.api.Plugin;

import java.util.Map;

/**
 * <p>
 * Allows accessing the configuration of a plugin. All plugins have their own namespace
 * to get their configuration from.
 * </p>
 * 
 * <p>
 * Taking a plugin as an argument actually uses the plugins name.
 * </p>
 */
public interface PluginConfiguration {

  /**
   * Returns the raw configuration of a plugin.
   */
  default Map<String, Object> getConfiguration(Plugin plugin) {
    // The Plugin overloads look up by getName(), so plugins with equal names share one
    // configuration namespace.
    return getConfiguration(plugin.getName());
  }

  /**
   * Merges the new configuration into existing configuration of the plugin.
   */
  default void mergeConfiguration(Plugin plugin, Map<String, Object> configuration) {
    mergeConfiguration(plugin.getName(), configuration);
  }

  Map<String, Object> getConfiguration(String pluginName);

  /**
   * Merges the new configuration into existing configuration of the plugin. Not supported by default.
   */
  default void mergeConfiguration(String pluginName, Map<String, Object> configuration) {
    // Both merge overloads end here, so merging throws unless an implementation overrides this
    // method.
    throw new UnsupportedOperationException();
  }

  /**
   * Adds a listener to a plugins configuration.
   */
  void addListener(String pluginName, ConfigurationListener listener);

  default void addListener(Plugin plugin, ConfigurationListener listener) {
    // Routes to the three-argument form, which throws by default; unless that form is overridden,
    // this fails even when addListener(String, ...) is implemented.
    addListener(plugin, plugin.getName(), listener);
  }

  default void addListener(Plugin plugin, String pluginName, ConfigurationListener listener) {
    throw new UnsupportedOperationException("not implemented");
  }
  
  /**
   * Removes a listener from a plugins configuration.
   */
  void removeListener(String pluginName, ConfigurationListener listener);

  default void removeListener(Plugin plugin, ConfigurationListener listener) {
    removeListener(plugin.getName(), listener);
  }

  @FunctionalInterface
  public interface ConfigurationListener {
    void configurationChanged(Map<String, Object> oldConfiguration, Map<String, Object> newConfiguration);
  }
}
