/*
 * Compile-time constants for this module: package name, debug switch, build type and base URL.
 */
package app.flags;

public final class ApiConfig {
  public static final String PACKAGE_NAME = "com.zaldelix.controller";

  public static final boolean DEBUG_ENABLED = false;

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.example";
}
