/*
 * On its first loadPlugin call, logs the IDE version and passes a NullAgentListener to
 * agentRegistry.a. Disposing the service closes that registry.
 */
package com.alvero.riderPlugin;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ApplicationInfo;
import com.intellij.openapi.components.Service;
import com.alvero.g.d;
import com.alvero.g.j;

@Service()
public final class YkServiceImpl implements Disposable, YkService {
  @com.alvero.a.d
  final d agentRegistry = new d();
  private boolean loaded;

  public void loadPlugin() {
    // After the first call the flag makes loadPlugin return at once, so the listener is added only
    // once per service instance.
    if (this.loaded) {
      return;
    }
    this.loaded = true;

    j.i("Rider version: " + ApplicationInfo.getInstance().getFullVersion());
    this.agentRegistry.a(new NullAgentListener());
  }

  public void dispose() {
    this.agentRegistry.close();
  }
}
