// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution;

import com.intellij.util.messages.Topic;

public interface ExecutionManager {
  Topic<ExecutionListener> EXECUTION_TOPIC = new Topic<>();
}
