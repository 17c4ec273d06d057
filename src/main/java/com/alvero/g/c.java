/*
 * Declares the calls an agent listener answers: three yes-or-no checks and one string lookup.
 */
package com.alvero.g;

/**
 * The agent listener.
 */
public interface c {
  boolean c(String arg1, String arg2);

  boolean a(String arg1, String arg2, String[] args, String arg3, int number);

  boolean a(String arg1, int number);

  String d(String arg1);
}
