/*
 * Compile-time constants for the release build: package name, debug switch, build type and base
 * URL.
 */
package app.release;

public final class ReleaseConfig {
  public static final String PACKAGE_NAME = "com.zaldelix.grompre";

  public static final boolean DEBUG_ENABLED = false;

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.example/app/";
}
