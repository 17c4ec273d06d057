// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.process;

public record ProcessHandler(Process process) {}
