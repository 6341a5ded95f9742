package com.digits.sdk.android;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.digits.sdk.android";
    public static final String ARTIFACT_ID = "digits";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final long BUILD_TIME = 1438756213319L;
    public static final String BUILD_NUMBER = "72";
    public static final String VERSION_NAME = "1.7.0";
    public static final String GROUP = "com.digits.sdk.android";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
}
