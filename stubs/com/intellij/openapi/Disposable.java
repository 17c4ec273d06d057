// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi;

public interface Disposable {
  void dispose();
}
