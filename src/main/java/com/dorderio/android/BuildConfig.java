package com.dorderio.android;

/**
 * Build constants. Hand-written: the Gradle build that generates this class is not part of the
 * project. The values are those of a debug build of the non-production flavor.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.dorderio.android";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 452;
    public static final boolean RELEASE = false;
    public static final boolean IS_PRODUCTION = false;
    public static final boolean LOGGING_ENABLED = true;
    public static final boolean isTestBuild = false;
    public static final boolean strictMaintenanceCheck = false;
    // Language codes offered in the language pickers: English, Russian, Spanish, Chinese.
    public static final String[] LOCALES_ARRAY = {"en", "ru", "es", "zh"};

    private BuildConfig() {
    }
}
