package com.zaldelix.camera.task;

/**
 * Build-time constants read by TaskBootstrap. The four ad slots form two pairs, and PayConfig's
 * IsfirstDay() chooses between them.
 */
public final class BuildConfig {

    public static final String PRODUCT_CODE = "038";

    public static final String ROUTE_URL = "https://tasks.example/api/";

    public static final String WEIXIN_APP_ID = "aaaa";

    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.zaldelix.camera.task";
    public static final boolean DEBUG_MODE = false;
    // ad slot ids
    public static final String PRIMARY_AD_SLOT = "PANGLE_SLOT_ID_PRIMARY";
    public static final String SECONDARY_AD_SLOT = "PANGLE_SLOT_ID_SECONDARY";
    public static final String DEFAULT_AD_SLOT = "PANGLE_SLOT_ID_DEFAULT";
    public static final String FALLBACK_AD_SLOT = "PANGLE_SLOT_ID_FALLBACK";


}
