// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.configurations;

public interface RunProfile {}
