// Stand-in for Rider itself: loads the plug-in's META-INF/plugin.xml, starts it and profiles the command in args.
package com.jetbrains.rider;

import com.intellij.execution.*;
import com.intellij.execution.configurations.*;
import com.intellij.execution.runners.*;
import com.intellij.ide.AppLifecycleListener;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.*;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.startup.ProjectActivity;
import com.intellij.openapi.util.Disposer;
import com.jetbrains.rider.run.PatchCommandLineExtension;
import java.util.Iterator;
import kotlin.coroutines.*;
import org.jdom.Element;
import org.jdom.filter.ElementFilter;
import org.jdom.input.SAXBuilder;

public final class Rider {
  public static void main(String[] args) throws Exception {
    Element plugin = new SAXBuilder().build(Rider.class.getResource("/META-INF/plugin.xml")).getRootElement();
    Application application = ApplicationManager.getApplication();
    AppLifecycleListener listener = null;
    ProjectActivity activity = null;
    Executor executor = null;
    ProgramRunner<?> runner = null;
    for (Iterator<?> it = plugin.getDescendants(new ElementFilter()); it.hasNext(); ) {
      Element e = (Element) it.next();
      // For listener, activity, executor and runner only the last element declared is kept, and
      // every listener is cast to AppLifecycleListener whatever its topic, whereas the IDE
      // registers each declared one.
      switch (e.getName()) {
        case "listener" -> listener = (AppLifecycleListener) create(e, "class");
        case "postStartupActivity" -> activity = (ProjectActivity) create(e, "implementation");
        case "applicationService" -> application.services.put(
            Class.forName(e.getAttributeValue("serviceInterface")), create(e, "serviceImplementation"));
        case "executor" -> executor = (Executor) create(e, "implementation");
        case "programRunner" -> runner = (ProgramRunner<?>) create(e, "implementation");
        case "patchCommandLine" -> PatchCommandLineExtension.EXTENSIONS.add((PatchCommandLineExtension) create(e, "implementation"));
        default -> { }
      }
    }
    listener.appStarted();
    Project project = openProject(activity);
    RunProfile configuration = new RunProfile() {};
    if (runner.canRun(executor.getId(), configuration)) {
      runner.execute(new ExecutionEnvironment(executor,
          new RunnerAndConfigurationSettings(project, configuration, new GeneralCommandLine(args))));
    }
    for (Object service : application.services.values()) {
      if (service instanceof Disposable disposable) {
        Disposer.dispose(disposable);
      }
    }
  }

  public static Project openProject(ProjectActivity activity) {
    Project project = new Project();
    activity.execute(project, new Continuation<Object>() {
      public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      // The outcome is ignored, so a failure after a suspension would go unseen; the IDE runs
      // activities in a coroutine scope.
      public void resumeWith(Object result) {}
    });
    return project;
  }

  private static Object create(Element e, String attribute) throws Exception {
    return Class.forName(e.getAttributeValue(attribute)).getDeclaredConstructor().newInstance();
  }
}
