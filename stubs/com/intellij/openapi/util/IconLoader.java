// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.util;

import java.net.URL;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconLoader {
  public static Icon getIcon(String path, Class<?> aClass) {
    URL url = aClass.getResource(path);
    // A missing resource gives null, unlike IntelliJ.
    return url == null ? null : new ImageIcon(url);
  }
}
