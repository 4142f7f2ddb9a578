package com.selrara.arcanearena;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.selrara.arcanearena";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1164;
  public static final String VERSION_NAME = "1.053";
}
