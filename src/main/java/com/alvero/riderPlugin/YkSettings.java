/*
 * Persists one string as an option child element with name and value attributes, reading it back
 * on load and writing it only when it is non-empty.
 */
package com.alvero.riderPlugin;

import com.intellij.execution.configurations.RunnerSettings;

import java.util.List;

import org.jdom.Element;

final class YkSettings implements RunnerSettings {
  private static final String OPTION_NAME = "myExternalizedOptions";
  public String myExternalizedOptions;

  public void readExternal(Element element) {
    // Cleared first so that a missing option yields null rather than a stale value. If several
    // matching options exist, the last one wins.
    myExternalizedOptions = null;
    List<Element> children = element.getChildren("option");
    if (children == null) {
      return;
    }
    for (Element option : children) {
      if (!OPTION_NAME.equals(option.getAttributeValue("name"))) {
        continue;
      }
      myExternalizedOptions = option.getAttributeValue("value");
    }
  }

  public void writeExternal(Element element) {
    // Null and empty both write nothing, so an empty string reads back as null.
    if (myExternalizedOptions == null || myExternalizedOptions.isEmpty()) {
      return;
    }
    Element option = new Element("option");
    element.addContent(option);
    option.setAttribute("name", OPTION_NAME);
    option.setAttribute("value", myExternalizedOptions);
  }
}
