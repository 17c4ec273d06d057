/*
 * Implements interface c so that each method rejects a null required argument with
 * IllegalArgumentException and otherwise handles nothing. YkServiceImpl.loadPlugin passes an
 * instance to agentRegistry.a.
 */
package com.alvero.riderPlugin;

import com.alvero.a.d;
import com.alvero.a.f;
import com.alvero.g.c;

/**
 * Callback that handles nothing: every method returns false or null.
 */
final class NullAgentListener implements c {
  public boolean c(@d String arg1, @f String arg2) {
    if (arg1 == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }

    return false;
  }

  /**
   * Only arg1, arg2 and args are checked. arg3 may be null, and number is accepted with any int
   * value.
   */
  public boolean a(@d String arg1, @d String arg2, @d String[] args, @f String arg3, int number) {
    if (arg1 == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }
    if (arg2 == null) {
      throw new IllegalArgumentException("Parameter 2 must not be null");
    }
    if (args == null) {
      throw new IllegalArgumentException("Parameter 3 must not be null");
    }

    return false;
  }

  public boolean a(@d String arg1, int number) {
    if (arg1 == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }

    return false;
  }

  public @f String d(@d String arg1) {
    if (arg1 == null) {
      throw new IllegalArgumentException("Parameter 1 must not be null");
    }

    return null;
  }
}
