// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.runners;

public interface RunConfigurationWithSuppressedDefaultRunAction {}
