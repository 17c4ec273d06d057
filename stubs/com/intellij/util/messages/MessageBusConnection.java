// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;

public class MessageBusConnection implements Disposable {
  private final MessageBus bus;
  Topic<?> topic;
  Object handler;

  MessageBusConnection(MessageBus bus) {
    this.bus = bus;
  }

  /**
   * Overwrites the prior topic; IntelliJ's connection keeps several.
   */
  public <L> void subscribe(Topic<L> topic, L handler) {
    this.topic = topic;
    this.handler = handler;
  }

  public void dispose() {
    bus.connections.remove(this);
  }
}
