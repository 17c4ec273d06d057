package com.alvero.riderPlugin;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.openapi.project.Project;
import com.jetbrains.rider.run.PatchCommandLineExtension;

/**
 * Adds the agent environment that YkDotNetProgramRunner staged, if any, to the command line that
 * Run is about to start.
 */
public final class YkCmdPatcher implements PatchCommandLineExtension {
    static YkAgentEnvironment ourAgentEnvironment;

    public void patchRunCommandLine(GeneralCommandLine commandLine, Project project) {
        YkAgentEnvironment environment = ourAgentEnvironment;
        if (environment != null) {
            environment.patchEnvironment(commandLine.getEnvironment());
        }
    }
}
