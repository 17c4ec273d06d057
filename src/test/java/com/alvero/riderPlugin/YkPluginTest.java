/*
 * Drives the plug-in through the Rider class in stubs and through direct calls. The tests check
 * the environment a profiled process sees, the failure paths, executor filtering, settings
 * persistence and the null listener. Before each test, setUp captures every com.alvero log record
 * into records and points alvero.agent at stubs/agent.
 */
package com.alvero.riderPlugin;

import static org.junit.Assert.*;

import com.intellij.execution.*;
import com.intellij.execution.configurations.GeneralCommandLine;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.execution.runners.*;
import com.intellij.openapi.project.Project;
import com.jetbrains.rider.Rider;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.*;
import org.jdom.Element;
import org.junit.*;

public class YkPluginTest {
  /**
   * The static field keeps a strong reference to the named logger, so the filter set on it stays
   * in effect and j logs through this same instance.
   */
  static final Logger LOG = Logger.getLogger("com.alvero");
  /**
   * Static and shared through the filter, so setUp clears it before every test.
   */
  static final List<LogRecord> records = new ArrayList<>();
  File out;

  @Before
  public void setUp() throws Exception {
    // List.add returns true, so the filter stores each record and still lets it be published.
    LOG.setFilter(records::add);
    records.clear();
    // Deleting the new temp file leaves an unused path, so out.exists() shows whether the shell
    // command ever ran.
    out = File.createTempFile("env", "");
    out.delete();
    // g.i.t allows profiling only when this property names an existing file.
    System.setProperty("alvero.agent", "stubs/agent");
  }

  List<String> profile() throws Exception {
    // The shell prints the seven variables one per line, in argument order, into out; printenv
    // prints nothing for an unset variable, so a missing one shortens the list.
    Rider.main(new String[] {"sh", "-c", "printenv COR_PROFILER CORECLR_PROFILER COR_ENABLE_PROFILING "
        + "CORECLR_ENABLE_PROFILING COR_PROFILER_PATH CORECLR_PROFILER_PATH ALVERO_AGENT_OPTIONS >" + out});
    return Files.readAllLines(out.toPath());
  }

  @Test
  public void profileRunsTheCommandWithTheAgent() throws Exception {
    List<String> env = profile();
    String guid = env.get(0);
    // The GUID must be the braced 8-4-4-4-12 form with upper-case hex digits.
    assertTrue(guid.matches("\\{[0-9A-F]{8}(-[0-9A-F]{4}){3}-[0-9A-F]{12}}"));
    // Positions follow the printenv arguments: the same GUID twice, both enable flags, both agent
    // paths, then the options string.
    assertEquals(List.of(guid, guid, "1", "1", "stubs/agent", "stubs/agent", "cpu=tracing"), env);
    // The static staged environment must be null again after the run, so YkCmdPatcher adds nothing
    // to a later plain launch.
    assertNull(YkCmdPatcher.ourAgentEnvironment);
    // Exactly one record starting with "Rider version: " must be logged during the run.
    assertEquals(1, records.stream().filter(r -> r.getMessage().startsWith("Rider version: ")).count());
  }

  @Test
  public void profileWithoutAgentStopsBeforeStaging() {
    System.clearProperty("alvero.agent");
    // With the property cleared, the ExecutionException from execute reaches the test through
    // Rider.main and profile.
    ExecutionException e = assertThrows(ExecutionException.class, this::profile);
    assertTrue(e.getMessage().startsWith("Profiler agent not found"));
    // The output file must not exist, which shows that the command never started.
    assertFalse(out.exists());
    assertNull(YkCmdPatcher.ourAgentEnvironment);
  }

  @Test
  public void failedRerunEndsTheListener() {
    Project project = new Project();
    // The environment has a null executor, a null configuration and an empty command line, and
    // execute must fail with a RuntimeException.
    assertThrows(RuntimeException.class, () -> new YkDotNetProgramRunner().execute(new ExecutionEnvironment(null,
        new RunnerAndConfigurationSettings(project, null, new GeneralCommandLine()))));
    // Even after that failure, no execution listener may stay subscribed on the project's bus.
    assertTrue(project.getMessageBus().subscribers(ExecutionManager.EXECUTION_TOPIC).isEmpty());
  }

  @Test
  public void agentEnvironmentKeepsOneGuidPerInstance() {
    Map<String, String> a = new HashMap<>(), b = new HashMap<>(), other = new HashMap<>();
    YkAgentEnvironment environment = new YkAgentEnvironment("cpu=tracing");
    environment.patchEnvironment(a);
    environment.patchEnvironment(b);
    // A separate instance must draw its own GUID, while the one above reuses a single GUID across
    // both patches.
    new YkAgentEnvironment("cpu=tracing").patchEnvironment(other);
    assertEquals(a, b);
    assertNotEquals(a.get("COR_PROFILER"), other.get("COR_PROFILER"));
  }

  @Test
  public void canRunOnlyTheProfileExecutor() {
    YkDotNetProgramRunner runner = new YkDotNetProgramRunner();
    // An anonymous profile that implements no marker interface.
    RunProfile plain = new RunProfile() {};
    assertTrue(runner.canRun(new YkExecutor().getId(), plain));
    assertFalse(runner.canRun("Run", plain));
    class Suppressed implements RunProfile, RunConfigurationWithSuppressedDefaultRunAction {}
    // A configuration marked RunConfigurationWithSuppressedDefaultRunAction must be refused even
    // for the profile executor.
    assertFalse(runner.canRun(YkExecutor.EXECUTOR_ID, new Suppressed()));
    assertNotNull(new YkExecutor().getIcon());
  }

  @Test
  public void projectActivityReportsFailures() {
    Error boom = new Error();
    // openProject passes the project to the activity's execute; the subclass makes runActivity
    // throw, and the first logged record must carry that same Error.
    Rider.openProject(new YkProjectActivity() {
      public void runActivity(com.intellij.openapi.project.Project project) { throw boom; }
    });
    assertSame(boom, records.get(0).getThrown());
  }

  @Test
  public void settingsRoundTrip() {
    YkSettings settings = new YkDotNetProgramRunner().createConfigurationData(null);
    settings.myExternalizedOptions = "saved";
    Element element = new Element("runner");
    settings.writeExternal(element);
    // An unrelated option element added after writing must not disturb reading back the saved
    // value.
    element.addContent(new Element("option").setAttribute("name", "other"));
    settings.readExternal(element);
    assertEquals("saved", settings.myExternalizedOptions);
    // An empty string written and read back must come out as null.
    settings.myExternalizedOptions = "";
    element = new Element("runner");
    settings.writeExternal(element);
    settings.readExternal(element);
    assertNull(settings.myExternalizedOptions);
  }

  @Test
  public void nullAgentListenerAnswersNothing() {
    NullAgentListener listener = new NullAgentListener();
    // With valid arguments every boolean method must answer false; the || chain fails the
    // assertion on the first true.
    assertFalse(listener.c("a", null) || listener.a("a", "b", new String[0], null, 0) || listener.a("a", 0));
    assertNull(listener.d("a"));
    // A null array argument here, and a null argument to d below, must both throw
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> listener.a("a", "b", null, null, 0));
    assertThrows(IllegalArgumentException.class, () -> listener.d(null));
  }
}
