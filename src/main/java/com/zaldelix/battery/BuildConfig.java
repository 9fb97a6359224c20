package com.zaldelix.battery;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zaldelix.battery";
  public static final String BUILD_TYPE = "release";
}
