package com.alvero.b;

import java.util.Map;

public final class a {
  /**
   * Makes a .NET Framework (COR_) or .NET Core (CORECLR_) process load the agent.
   */
  public static void a(Map<String, String> env, String guid, String agentPath, String options) {
    for (String prefix : new String[] {"COR_", "CORECLR_"}) {
      env.put(prefix + "ENABLE_PROFILING", "1");
      env.put(prefix + "PROFILER", guid);
      env.put(prefix + "PROFILER_PATH", agentPath);
    }
    env.put("ALVERO_AGENT_OPTIONS", options);
  }
}
