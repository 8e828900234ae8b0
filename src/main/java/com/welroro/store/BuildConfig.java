package com.welroro.store;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welroro.store";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.2.3";
  public static final int VERSION_CODE = 23;
}
