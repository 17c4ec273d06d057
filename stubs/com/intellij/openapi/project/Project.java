// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.project;

import com.intellij.util.messages.MessageBus;

public class Project {
  private final MessageBus messageBus = new MessageBus();

  public MessageBus getMessageBus() {
    return messageBus;
  }
}
