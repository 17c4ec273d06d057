// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.application;

import java.util.HashMap;
import java.util.Map;

public class Application {
  public final Map<Class<?>, Object> services = new HashMap<>();

  /**
   * This never creates services, unlike IntelliJ.
   */
  public <T> T getService(Class<T> serviceClass) {
    return serviceClass.cast(services.get(serviceClass));
  }
}
