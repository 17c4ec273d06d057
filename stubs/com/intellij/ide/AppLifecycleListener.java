// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.ide;

public interface AppLifecycleListener {
  void appStarted();
}
