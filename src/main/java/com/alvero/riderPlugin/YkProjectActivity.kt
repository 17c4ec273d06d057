package com.alvero.riderPlugin

import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.alvero.g.j

/**
 * Subclasses implement runActivity; no Throwable it throws ever leaves execute.
 */
abstract class YkProjectActivity : ProjectActivity {
    /**
     * Not a suspend function, so it runs directly inside execute.
     */
    abstract fun runActivity(project: Project)

    override suspend fun execute(project: Project) {
        // Failures are handed to the reporter instead of being propagated
        try {
            runActivity(project)
        } catch (e: Throwable) {
            j.a(e)
        }
    }
}
