package com.evtetra.agent.api;

/**
 * Contract only; what state reset clears is left to each implementation.
 */
public interface Resetable {
  /**
   * Usually clears internal state, containers or resets values to their initial state. The exact meaning of reset
   * and semantics are determined by the implementing code.
   */
  void reset();
}
