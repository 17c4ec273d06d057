/*
 * Fetches the application-level service bound to YkService through com.alvero.a.a.a and throws
 * IllegalStateException if the result is null.
 */
package com.alvero.riderPlugin;

import com.intellij.openapi.application.ApplicationManager;
import com.alvero.a.d;

public interface YkService {
    @d
    static YkService get() {
        YkService service = com.alvero.a.a.a(ApplicationManager.getApplication().getService(YkService.class));
        if (service == null) {
            throw new IllegalStateException("Method must not return null");
        }
        return service;
    }

    void loadPlugin();
}
