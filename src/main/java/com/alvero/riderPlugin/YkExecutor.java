/*
 * Defines the executor whose id YkDotNetProgramRunner.canRun matches, giving the platform its
 * labels, tool window, icons, description and action ids.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.Executor;
import com.intellij.openapi.util.IconLoader;
import com.alvero.a.d;
import com.alvero.a.f;

import javax.swing.Icon;

public final class YkExecutor extends Executor {
    /**
     * The trailing space is part of the id, and canRun compares with equals, so any reference must
     * keep it.
     */
    @d
    public static final String EXECUTOR_ID = "Profile ";

    public @d String getStartActionText() {
        return "Profile";
    }

    public @d String getToolWindowId() {
        return "Run";
    }

    public @d Icon getToolWindowIcon() {
        // Both icon methods load the same resource, and a null result is raised as
        // IllegalStateException instead of being returned.
        Icon icon = IconLoader.getIcon("/com/alvero/riderPlugin/profile.svg", YkExecutor.class);
        if (icon == null) {
            throw new IllegalStateException("Method must not return null");
        }
        return icon;
    }


    public @d Icon getIcon() {
        Icon icon = IconLoader.getIcon("/com/alvero/riderPlugin/profile.svg", YkExecutor.class);
        if (icon == null) {
            throw new IllegalStateException("Method must not return null");
        }
        return icon;
    }

    /**
     * No separate disabled icon is supplied.
     */
    public @f Icon getDisabledIcon() {
        return null;
    }

    public String getDescription() {
        return "Profile with AlveRo";
    }

    public @d String getActionName() {
        return "Profile ";
    }

    public @d String getId() {
        return EXECUTOR_ID;
    }

    public @d String getContextActionId() {
        return "ProfileClass ";
    }

    public @d String getHelpId() {
        return "ideaInterface.run";
    }
}
