// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.runners;

import com.intellij.execution.Executor;
import com.intellij.execution.RunnerAndConfigurationSettings;
import com.intellij.openapi.project.Project;

public record ExecutionEnvironment(Executor executor, RunnerAndConfigurationSettings settings) {
  public Project getProject() {
    // This reads the project from settings, unlike IntelliJ.
    return settings.project();
  }

  public RunnerAndConfigurationSettings getRunnerAndConfigurationSettings() {
    return settings;
  }
}
