/*
 * Returns its argument unchanged, null included, as an identity function for any type.
 */
package com.alvero.a;

public final class a {
  public static <T> T a(T value) {
    return value;
  }
}
