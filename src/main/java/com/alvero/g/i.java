package com.alvero.g;

import java.io.File;

public final class i {
  /**
   * Null when profiling can start, else why not.
   */
  public static String t() {
    String agentPath = System.getProperty("alvero.agent");
    return agentPath != null && new File(agentPath).isFile() ? null : "Profiler agent not found: " + agentPath;
  }
}
