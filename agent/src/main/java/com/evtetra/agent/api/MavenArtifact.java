/*
 * Describes a Maven artifact by its coordinates; only the artifact id must be supplied, and the
 * other coordinates default to fixed values.
 */
package com.evtetra.agent.api;

import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public interface MavenArtifact {

  String getArtifactId();

  default String getGroupId() {
    return "com.evtetra";
  }

  default String getExtension() {
    return "jar";
  }

  default String getClassifier() {
    return "";
  }

  default String getVersion() {
    // The version is taken from the OSGi bundle that loaded the implementing class; outside any
    // bundle it is null.
    Bundle bundle = FrameworkUtil.getBundle(getClass());
    return bundle != null ? bundle.getVersion().toString() : null;
  }
}
