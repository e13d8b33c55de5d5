package com.calvono.network;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.calvono.network";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_API_SERVICE = "http://203.0.113.10:9913/";
  public static final String BASE_WEB_SERVICE = "http://web.example/";
}
