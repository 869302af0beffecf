package com.torletec.mantracapp;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.torletec.mantracapp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "@string/versionName";
}
