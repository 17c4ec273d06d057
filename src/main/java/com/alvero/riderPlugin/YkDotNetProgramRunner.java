/*
 * Starts a run configuration for the profile executor. It checks a precondition, builds an agent
 * environment with "cpu=tracing", stores it in the static YkCmdPatcher.ourAgentEnvironment, then
 * launches the configuration with the ordinary run executor. A listener on the project's execution
 * topic clears that static field and unsubscribes on the first process start or start failure. A
 * launch that throws does the same cleanup before rethrowing, so the field is set only between
 * execute and that cleanup.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.ExecutionException;
import com.intellij.execution.ExecutionListener;
import com.intellij.execution.ExecutionManager;
import com.intellij.execution.RunnerAndConfigurationSettings;
import com.intellij.execution.configurations.ConfigurationInfoProvider;
import com.intellij.execution.configurations.RunProfile;
import com.intellij.execution.executors.DefaultRunExecutor;
import com.intellij.execution.process.ProcessHandler;
import com.intellij.execution.runners.ExecutionEnvironment;
import com.intellij.execution.runners.ExecutionUtil;
import com.intellij.execution.runners.ProgramRunner;
import com.intellij.execution.runners.RunConfigurationWithSuppressedDefaultRunAction;
import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import com.intellij.util.messages.MessageBusConnection;
import com.alvero.a.d;
import com.alvero.g.i;
import com.alvero.g.j;

public final class YkDotNetProgramRunner implements ProgramRunner<YkSettings> {
    private static final String RUNNER_ID = "YnpProfileDotNetRunnerBase";

    public @d String getRunnerId() {
        return RUNNER_ID;
    }

    public YkSettings createConfigurationData(@d ConfigurationInfoProvider settingsProvider) {
        return new YkSettings();
    }

    public boolean canRun(@d String executorId, @d RunProfile profile) {
        if (executorId == null) {
            throw new IllegalArgumentException("Parameter 1 must not be null");
        }
        if (profile == null) {
            throw new IllegalArgumentException("Parameter 2 must not be null");
        }
        // The comparison is exact, so only "Profile " with its trailing space matches. Profiles
        // that suppress the default run action are refused even for that executor.
        return executorId.equals(YkExecutor.EXECUTOR_ID) &&
                !(profile instanceof RunConfigurationWithSuppressedDefaultRunAction);
    }

    public void execute(@d ExecutionEnvironment executionEnvironment) throws ExecutionException {
        if (executionEnvironment == null) {
            throw new IllegalArgumentException("Parameter 1 must not be null");
        }

        // i.t() yields an error message or null, and a message aborts the run before any shared
        // state is set.
        String error = i.t();
        if (error != null) {
            throw new ExecutionException(error);
        }
        RunnerAndConfigurationSettings settings = com.alvero.a.a.a(executionEnvironment.getRunnerAndConfigurationSettings());

        // The environment is stored first and the listener is subscribed next, both before the
        // launch, so start notifications from this launch reach a listener that can clear the
        // field.
        YkCmdPatcher.ourAgentEnvironment = createAgentEnvironment();
        ExecutionListenerImpl listener = new ExecutionListenerImpl(executionEnvironment);
        try {
            // The launch uses the default run executor, not YkExecutor.
            ExecutionUtil.runConfiguration(settings, DefaultRunExecutor.getRunExecutorInstance());
        } catch (Throwable throwable) {
            // When the launch throws, the listener may never be notified, so the field is reset
            // and the subscription is dropped here before the exception propagates.
            resetAgentEnvironment();
            Disposer.dispose(listener.disposable);
            throw throwable;
        }
    }

    /**
     * Shared by both listener callbacks and the launch failure path.
     */
    private static void resetAgentEnvironment() {
        YkCmdPatcher.ourAgentEnvironment = null;
    }

    private @d YkAgentEnvironment createAgentEnvironment() {
        YkAgentEnvironment environment = new YkAgentEnvironment("cpu=tracing");
        j.i("Profiler GUID: " + environment.getGuid());
        return environment;
    }

    /**
     * A one-shot subscriber. Events from any execution in the project, not only the launch that
     * created it, trigger the cleanup.
     */
    private static class ExecutionListenerImpl implements ExecutionListener {
        /**
         * Parent disposable of the bus connection: disposing it disconnects the subscription.
         */
        private final @d Disposable disposable = Disposer.newDisposable();

        public ExecutionListenerImpl(ExecutionEnvironment executionEnvironment) {
            MessageBusConnection connection = executionEnvironment.getProject().getMessageBus().connect(disposable);
            connection.subscribe(ExecutionManager.EXECUTION_TOPIC, this);
        }

        public void processStarted(@d String executorId, @d ExecutionEnvironment environment, @d ProcessHandler handler) {
            if (executorId == null) {
                throw new IllegalArgumentException("Parameter 1 must not be null");
            }
            if (environment == null) {
                throw new IllegalArgumentException("Parameter 2 must not be null");
            }
            if (handler == null) {
                throw new IllegalArgumentException("Parameter 3 must not be null");
            }
            // The reset happens before disposal, and disposal ends the connection, so later
            // executions no longer reach this listener.
            resetAgentEnvironment();
            Disposer.dispose(disposable);
        }

        public void processNotStarted(@d String executorId, @d ExecutionEnvironment environment) {
            if (executorId == null) {
                throw new IllegalArgumentException("Parameter 1 must not be null");
            }
            if (environment == null) {
                throw new IllegalArgumentException("Parameter 2 must not be null");
            }
            resetAgentEnvironment();
            Disposer.dispose(disposable);
        }
    }
}
