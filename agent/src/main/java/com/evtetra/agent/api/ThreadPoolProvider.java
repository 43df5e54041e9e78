package com.evtetra.agent.api;

/**
 * ThreadPoolProvider is used to create task executors.
 * 
 * It exists as an alternative to the {@link Scheduler} and {@link ThreadPool} services.
 */
public interface ThreadPoolProvider {

  /**
   * Creates a single thread executor bounded to the provided key
   *
   */
  default ThreadPool newSingleThreadExecutor(String key) {
    // A single-thread executor is the max-size variant with maxThreads 1, so tasks submitted to it
    // run one at a time.
    return newMaxSizeThreadExecutor(key, 1);
  }

  /**
   * Creates a single thread executor bounded to the provided plugin
   *
   */
  default ThreadPool newSingleThreadExecutor(EntityPlugin plugin) {
    return newSingleThreadExecutor(plugin.getEntityId());
  }
  
  /**
   * Creates a multiple thread executor bounded to the provided key and maximum
   * amount of threads to use.
   *
   */
  ThreadPool newMaxSizeThreadExecutor(String key, int maxThreads);

  /**
   * Creates a multiple thread executor bounded to the provided plugin and maximum
   * amount of threads to use.
   *
   */
  default ThreadPool newMaxSizeThreadExecutor(EntityPlugin plugin, int maxThreads) {
    // The plugin's entity ID becomes the key, so two plugins with the same entity ID pass the same
    // key.
    return newMaxSizeThreadExecutor(plugin.getEntityId(), maxThreads);
  }
}
