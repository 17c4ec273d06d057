/*
 * Writes info messages, and errors at SEVERE with the throwable attached, to the com.alvero logger
 * that the test also filters.
 */
package com.alvero.g;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The plug-in's log.
 */
public final class j {
  private static final Logger LOG = Logger.getLogger("com.alvero");

  public static void i(String message) {
    LOG.info(message);
  }

  public static void a(Throwable error) {
    LOG.log(Level.SEVERE, error.toString(), error);
  }
}
