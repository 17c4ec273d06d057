// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.openapi.project.Project;

/**
 * IntelliJ's interface has no commandLine.
 */
public record RunnerAndConfigurationSettings(Project project, RunProfile configuration, GeneralCommandLine commandLine) {}
