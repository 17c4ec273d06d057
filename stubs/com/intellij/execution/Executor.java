// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution;

public abstract class Executor {
  public abstract String getId();
}
