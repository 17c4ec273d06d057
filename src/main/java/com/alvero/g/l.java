/*
 * Parses comma-separated name=value options into an insertion-ordered map; a repeated name keeps
 * its first position and takes the last value.
 */
package com.alvero.g;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Agent settings, from comma-separated name=value options.
 */
public final class l {
  public int cH;
  final Map<String, String> options = new LinkedHashMap<>();

  public void p(String optionString) {
    for (String option : optionString.split(",")) {
      // A limit of 2 keeps any later '=' in the value, so "a=b=c" gives a -> "b=c", and a part
      // with no '=' maps to an empty value.
      String[] nameValue = option.split("=", 2);
      options.put(nameValue[0], nameValue.length > 1 ? nameValue[1] : "");
    }
  }
}
