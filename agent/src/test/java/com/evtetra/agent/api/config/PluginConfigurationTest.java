/*
 * Checks PluginConfiguration's default methods that take a Plugin: they pass the plugin's string
 * on as pluginName to the name-based methods. Both merge overloads and the Plugin-based
 * addListener throw UnsupportedOperationException unless an implementation overrides them. The
 * stubs record each forwarded call in calls, so the order can be compared.
 */
package com.evtetra.agent.api.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.evtetra.agent.api.Plugin;
import com.evtetra.agent.api.config.PluginConfiguration.ConfigurationListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PluginConfigurationTest {

  private final List<String> calls = new ArrayList<>();
  /**
   * The Plugin overloads pass this lambda's value on as pluginName, and every expected call string
   * depends on it.
   */
  private final Plugin plugin = () -> "plugin";
  private final ConfigurationListener listener = (oldConfiguration, newConfiguration) -> {};

  private final PluginConfiguration configuration = new PluginConfiguration() {
    @Override
    public Map<String, Object> getConfiguration(String pluginName) {
      return Collections.singletonMap("name", pluginName);
    }

    @Override
    public void addListener(String pluginName, ConfigurationListener listener) {
      calls.add("add " + pluginName);
    }

    @Override
    public void removeListener(String pluginName, ConfigurationListener listener) {
      calls.add("remove " + pluginName);
    }
  };

  @Test
  void byPluginCallsUseItsName() {
    assertEquals("plugin", configuration.getConfiguration(plugin).get("name"));
    configuration.removeListener(plugin, listener);
    // Only the remove reached a recording stub; getConfiguration records nothing.
    assertEquals(Collections.singletonList("remove plugin"), calls);
  }

  @Test
  void mergeAndAddListenerByPluginAreUnsupportedUnlessOverridden() {
    Map<String, Object> update = Collections.emptyMap();
    // These throw before any stub runs, so calls stays empty for the check at the end.
    assertThrows(UnsupportedOperationException.class, () -> configuration.mergeConfiguration(plugin, update));
    assertThrows(UnsupportedOperationException.class, () -> configuration.mergeConfiguration("plugin", update));
    assertThrows(UnsupportedOperationException.class, () -> configuration.addListener(plugin, listener));

    PluginConfiguration overriding = new PluginConfiguration() {
      @Override
      public Map<String, Object> getConfiguration(String pluginName) {
        return null;
      }

      @Override
      public void mergeConfiguration(String pluginName, Map<String, Object> configuration) {
        calls.add("merge " + pluginName);
      }

      @Override
      public void addListener(String pluginName, ConfigurationListener listener) {
      }

      @Override
      public void addListener(Plugin plugin, String pluginName, ConfigurationListener listener) {
        calls.add("add " + pluginName);
      }

      @Override
      public void removeListener(String pluginName, ConfigurationListener listener) {
      }
    };
    // Overriding only the name-based mergeConfiguration is enough for the Plugin overload to reach
    // it. The two-argument addListener reaches the three-argument one with the plugin's name.
    overriding.mergeConfiguration(plugin, update);
    overriding.addListener(plugin, listener);
    assertEquals(Arrays.asList("merge plugin", "add plugin"), calls);
  }
}
