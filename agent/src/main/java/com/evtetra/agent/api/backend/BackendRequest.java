/*
 * Holds one backend request in final fields: requester, action, message id, target sensor name,
 * entity id and free-form args.
 */
package com.evtetra.agent.api.backend;

import java.util.Map;

public class BackendRequest {

  private final String requester;
  private final String action;
  private final String messageId;
  private final String sensorName;
  private final String entityId;
  /**
   * The args map is stored as given, so later changes made by its owner show through getArgs.
   */
  private final Map<String, Object> args;

  /**
   * No argument is checked, so every field, including args, may be null.
   */
  public BackendRequest(String requester, String action, String messageId, String sensorName, String entityId, Map<String, Object> args) {
    this.requester = requester;
    this.action = action;
    this.messageId = messageId;
    this.sensorName = sensorName;
    this.entityId = entityId;
    this.args = args;
  }

  public String getRequester() {
    return requester;
  }

  public String getAction() {
    return action;
  }

  public String getMessageId() {
    return messageId;
  }

  public String getSensorName() {
    return sensorName;
  }

  public String getEntityId() {
    return entityId;
  }

  public Map<String, Object> getArgs() {
    return args;
  }
}
