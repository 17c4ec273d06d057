// Stand-in for Rider's (IntelliJ Platform) API.
package com.jetbrains.rider.run;

import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.openapi.project.Project;
import java.util.ArrayList;
import java.util.List;

/**
 * This static list replaces Rider's extension point.
 */
public interface PatchCommandLineExtension {
  List<PatchCommandLineExtension> EXTENSIONS = new ArrayList<>();

  void patchRunCommandLine(GeneralCommandLine commandLine, Project project);
}
