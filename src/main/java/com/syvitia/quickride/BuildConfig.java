package com.syvitia.quickride;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.syvitia.quickride";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "qrprod";
  public static final int VERSION_CODE = 737;
  public static final String VERSION_NAME = "12.77";
}
