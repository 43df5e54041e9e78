package com.evtetra.agent.api;

import java.util.List;

import org.osgi.framework.BundleContext;

/**
 * Basic model for discovery of new processes and other inventory items.
 */
public interface InventoryDiscovery extends Plugin {

  /**
   * <p>
   * Performs a inventory discovery scan and retrieves a list of inventory items found during the scan.
   * </p>
   * 
   * @return a list of inventory items found during the scan or an empty list if no items were discovered
   */
  List<InventoryItem> getInventory();

  /**
   * Will be called directly after the component is bound.
   */
  default void activate(BundleContext bundleContext) {}

  /**
   * Will be called during deactivation of the component.
   */
  default void deactivate() {}
}
