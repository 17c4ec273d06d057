// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.util;

import com.intellij.openapi.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Disposer {
  private static final Map<Disposable, List<Disposable>> CHILDREN = new HashMap<>();

  public static Disposable newDisposable() {
    return new Disposable() {
      public void dispose() {}
    };
  }

  public static void register(Disposable parent, Disposable child) {
    CHILDREN.computeIfAbsent(parent, key -> new ArrayList<>()).add(child);
  }

  public static void dispose(Disposable disposable) {
    // Children are disposed in registration order; IntelliJ disposes the last registered first.
    CHILDREN.getOrDefault(disposable, List.of()).forEach(Disposer::dispose);
    CHILDREN.remove(disposable);
    disposable.dispose();
  }
}
