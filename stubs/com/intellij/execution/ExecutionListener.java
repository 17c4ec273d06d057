// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution;

import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;

/**
 * The methods are abstract here; IntelliJ's have default bodies.
 */
public interface ExecutionListener {
  void processStarted(String executorId, ExecutionEnvironment environment, ProcessHandler handler);

  void processNotStarted(String executorId, ExecutionEnvironment environment);
}
