/*
 * Holds one process's option map; i returns a new random GUID on every call, upper-cased and in
 * braces, and h joins the options into name=value pairs separated by commas, in the map's
 * iteration order.
 */
package com.alvero.e;

import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The options of one profiled process.
 */
public final class a {
  private final Map<String, String> options;

  public a(Map<String, String> options) {
    this.options = options;
  }

  public String i() {
    return "{" + UUID.randomUUID().toString().toUpperCase() + "}";
  }

  public String h() {
    return options.entrySet().stream().map(o -> o.getKey() + "=" + o.getValue()).collect(Collectors.joining(","));
  }
}
