/*
 * Calls YkService.loadPlugin both at application start and when the project activity runs.
 * YkServiceImpl ignores every call after the first, so either order loads once.
 */
package com.alvero.riderPlugin;

import com.intellij.ide.AppLifecycleListener;
import com.intellij.openapi.project.Project;
import com.alvero.a.d;

public class YkEntryPoint extends YkProjectActivity implements AppLifecycleListener {
    public void appStarted() {
        YkService.get().loadPlugin();
    }

    @Override
    public void runActivity(@d Project project) {
        if (project == null) {
            throw new IllegalArgumentException("Parameter 1 must not be null");
        }
        YkService.get().loadPlugin();
    }
}
