// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.util.messages;

public class Topic<L> {}
