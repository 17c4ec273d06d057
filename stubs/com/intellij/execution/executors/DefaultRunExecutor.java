// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.executors;

import com.intellij.execution.Executor;

public class DefaultRunExecutor extends Executor {
  public static Executor getRunExecutorInstance() {
    return new DefaultRunExecutor();
  }

  public String getId() {
    return "Run";
  }
}
