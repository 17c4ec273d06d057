// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.configurations;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GeneralCommandLine {
  private final String[] command;
  private final Map<String, String> environment = new HashMap<>();

  public GeneralCommandLine(String... command) {
    this.command = command;
  }

  public Map<String, String> getEnvironment() {
    return environment;
  }

  public Process createProcess() throws IOException {
    // inheritIO shares this JVM's streams, whereas IntelliJ pipes them.
    ProcessBuilder builder = new ProcessBuilder(command).inheritIO();
    builder.environment().putAll(environment);
    return builder.start();
  }
}
