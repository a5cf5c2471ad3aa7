package com.torvenex.tacobell;

public final class BuildConfig {

  public static final String APPLICATION_ID = "com.torvenex.tacobell";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 157;

  public static final String VERSION_NAME = "4.7.6";
}
