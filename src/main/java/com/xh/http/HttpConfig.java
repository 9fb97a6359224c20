/*
 * Compile-time constants naming this package and marking it as a debug build.
 */
package com.xh.http;

public final class HttpConfig {
  public static final String PACKAGE_NAME = "com.xh.http";

  public static final boolean DEBUG_ENABLED = true;

  public static final String BUILD_TYPE = "debug";
}
