/*
 * Contract for storing, reading and deleting string values addressed by scope, group and key, plus
 * a cleanup step; every operation may throw.
 */
package com.evtetra.agent.api.persistence;

public interface PersistenceManager {

  void putState(String scope, String group, String key, String value) throws Exception;

  String getState(String scope, String group, String key) throws Exception;

  void deleteState(String scope, String group, String key) throws Exception;

  void cleanup() throws Exception;
}
