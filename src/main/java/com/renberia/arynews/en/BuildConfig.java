package com.renberia.arynews.en;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renberia.aryud";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 60766;
  public static final String VERSION_NAME = "6.7.60";
}
