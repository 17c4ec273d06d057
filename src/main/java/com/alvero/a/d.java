package com.alvero.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or method result as never null.
 */
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface d {}
