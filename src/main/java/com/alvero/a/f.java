package com.alvero.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field, parameter or method result as maybe null.
 */
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface f {}
