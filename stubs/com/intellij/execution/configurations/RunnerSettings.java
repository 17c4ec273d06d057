// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.execution.configurations;

import org.jdom.Element;

public interface RunnerSettings {
  void readExternal(Element element);

  void writeExternal(Element element);
}
