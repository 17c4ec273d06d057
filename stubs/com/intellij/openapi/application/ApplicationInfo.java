// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.application;

public final class ApplicationInfo {
  public static ApplicationInfo getInstance() {
    return new ApplicationInfo();
  }

  public String getFullVersion() {
    return "stand-in 1.0";
  }
}
