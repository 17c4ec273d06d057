/*
 * Builds profiler agent settings from an option string once, at construction, and keeps the
 * resulting configuration, options object and GUID. patchEnvironment later hands these, together
 * with a caller's environment map, to com.alvero.b.a.a.
 */
package com.alvero.riderPlugin;

import com.alvero.a.d;
import com.alvero.g.l;

import java.util.Map;

public class YkAgentEnvironment {
  private final @d com.alvero.g.a agentConfig;
  private final @d com.alvero.e.a options;
  private final @d String guid;

  public YkAgentEnvironment(@d String agentOptions) {
    if (agentOptions == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }
    
    // The order is fixed: settings are filled before the config is built, the options come from
    // the config, and the GUID comes from the options.
    l settings = new l();
    settings.cH = 0;
    settings.p(agentOptions);
    agentConfig = new com.alvero.g.a(settings, "", "", -1);
    options = agentConfig.m();
    guid = options.i();
  }

  public @d String getGuid() {
    if (guid == null) {
      throw new IllegalStateException("Method must not return null");
    }
    return guid;
  }

  public void patchEnvironment(@d Map<String, String> env) {
    if (env == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }
    
    com.alvero.b.a.a(env, guid, agentConfig.n(), options.h());
  }
}
