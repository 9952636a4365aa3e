package com.smart.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zenrenor.kyvol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kindergarten";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "5.1.7";
  public static final boolean SHOW_TEST_FUNCTION = false;
}
