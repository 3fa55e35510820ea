package com.github.landerix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.landerix";
  public static final String BUILD_TYPE = "release";
  public static final String X_API_KEY = "";
  public static final String API_HOST = "https://backend.example/";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.3.1";
}
