/*
 * Checks the values that MavenArtifact's default methods give when only the lambda's method is
 * supplied.
 */
package com.evtetra.agent.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class MavenArtifactTest {

  @Test
  void defaultsOutsideOsgi() {
    MavenArtifact artifact = () -> "sensor";
    assertEquals("com.evtetra", artifact.getGroupId());
    assertEquals("jar", artifact.getExtension());
    // The classifier defaults to empty, not null.
    assertEquals("", artifact.getClassifier());
    assertNull(artifact.getVersion());
  }
}
