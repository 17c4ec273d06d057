package com.alvero.g;

/**
 * The agent configuration made from the settings.
 */
public final class a {
  private final l settings;

  public a(l settings, String s1, String s2, int number) {
    this.settings = settings;
  }

  public com.alvero.e.a m() {
    return new com.alvero.e.a(settings.options);
  }

  public String n() {
    return System.getProperty("alvero.agent");
  }
}
