// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.util.messages;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.util.Disposer;
import java.util.ArrayList;
import java.util.List;

/**
 * A concrete class in this stub, unlike the IntelliJ Platform, where MessageBus is an interface.
 */
public class MessageBus {
  final List<MessageBusConnection> connections = new ArrayList<>();

  public MessageBusConnection connect(Disposable parent) {
    MessageBusConnection connection = new MessageBusConnection(this);
    connections.add(connection);
    Disposer.register(parent, connection);
    return connection;
  }

  @SuppressWarnings("unchecked")
  public <L> List<L> subscribers(Topic<L> topic) {
    return connections.stream().filter(c -> c.topic == topic).map(c -> (L) c.handler).toList();
  }
}
