/*
 * Collects listeners in insertion order and keeps duplicates; close empties the list.
 */
package com.alvero.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent registry.
 */
public final class d {
  private final List<c> listeners = new ArrayList<>();

  public void a(c listener) {
    listeners.add(listener);
  }

  public void close() {
    listeners.clear();
  }
}
