package com.evtetra.agent.api;

import com.evtetra.agent.json.Json;

import java.util.Map;

import org.osgi.framework.BundleContext;

/**
 * Deprecated discovery contract: discover() yields plugin definitions keyed by plugin name, used
 * between activate and deactivate.
 */
@Deprecated
public interface Discovery {

  /**
   * The name of the discovery. It is used to identify the discovery.
   */
  String getName();

  /**
   * Provides a map of plugins, keyed by plugin name.
   */
  Map<String, Json> discover();

  /**
   * Will be called when the discovery is activated.
   */
  void activate(BundleContext bundleContext);

  /**
   * Will be called when the discovery is deactivated.
   */
  void deactivate();

}
