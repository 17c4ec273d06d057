// Stand-in for Rider's (IntelliJ Platform) API.
package com.intellij.openapi.components;

public @interface Service {}
