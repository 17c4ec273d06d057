// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.runners;

import com.intellij.execution.ExecutionManager;
import com.intellij.execution.Executor;
import com.intellij.execution.RunnerAndConfigurationSettings;
import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.process.ProcessHandler;
import com.jetbrains.rider.run.PatchCommandLineExtension;
import java.io.IOException;

public final class ExecutionUtil {
  /**
   * Patches and runs the command itself, waits for it to exit, and only then fires processStarted;
   * IntelliJ's hands the run to a program runner asynchronously.
   */
  public static void runConfiguration(RunnerAndConfigurationSettings settings, Executor executor) {
    GeneralCommandLine commandLine = settings.commandLine();
    for (PatchCommandLineExtension patcher : PatchCommandLineExtension.EXTENSIONS) {
      patcher.patchRunCommandLine(commandLine, settings.project());
    }
    ExecutionEnvironment environment = new ExecutionEnvironment(executor, settings);
    var listeners = settings.project().getMessageBus().subscribers(ExecutionManager.EXECUTION_TOPIC);
    try {
      ProcessHandler handler = new ProcessHandler(commandLine.createProcess());
      handler.process().waitFor();
      listeners.forEach(listener -> listener.processStarted(executor.getId(), environment, handler));
    } catch (IOException | InterruptedException e) {
      listeners.forEach(listener -> listener.processNotStarted(executor.getId(), environment));
    }
  }
}
