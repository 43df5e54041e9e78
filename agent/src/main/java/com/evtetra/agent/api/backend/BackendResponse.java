/*
 * Carries a reply for the backend: a message id, content bytes, an optional requester, and flags
 * for compressed content and allowUnsafe. The shorter constructors fill the missing values and
 * pass them on down the chain.
 */
package com.evtetra.agent.api.backend;

import io.netty.buffer.ByteBuf;

public class BackendResponse {

  private final String requester;
  private final String messageId;
  /**
   * The ByteBuf is kept by reference; this class neither copies nor releases it.
   */
  private final ByteBuf content;
  private final boolean contentCompressed;
  private final boolean allowUnsafe;

  /**
   * This resolves through each longer constructor: new BackendResponse("m1", buf) ends as
   * requester null, "m1", buf, compressed false, allowUnsafe false.
   */
  public BackendResponse(String messageId, ByteBuf content) {
    this(null, messageId, content);
  }

  public BackendResponse(String requester, String messageId, ByteBuf content) {
    this(requester, messageId, content, false);
  }

  public BackendResponse(String requester, String messageId, ByteBuf content, boolean isContentCompressed) {
    this(requester, messageId, content, isContentCompressed, false);
  }

  public BackendResponse(String requester, String messageId, ByteBuf content, boolean isContentCompressed, boolean isAllowUnsafe) {
    this.requester = requester;
    this.messageId = messageId;
    this.content = content;
    this.contentCompressed = isContentCompressed;
    this.allowUnsafe = isAllowUnsafe;
  }

  public String getRequester() {
    return requester;
  }

  public String getMessageId() {
    return messageId;
  }

  public ByteBuf getContent() {
    return content;
  }

  public boolean isContentCompressed() {
    return contentCompressed;
  }

  public boolean isAllowUnsafe() {
    return allowUnsafe;
  }
}
