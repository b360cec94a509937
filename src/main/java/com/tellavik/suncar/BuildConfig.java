package com.tellavik.suncar;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyrolia.newcar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "newcar";
  public static final int VERSION_CODE = 130;
  public static final String VERSION_NAME = "1.3.0";
  public static final boolean LOG_DEBUG = true;
}
