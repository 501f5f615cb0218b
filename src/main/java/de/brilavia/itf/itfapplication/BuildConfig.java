package de.brilavia.itf.itfapplication;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "de.brilavia.itf.itfapplication";
  public static final String BUILD_TYPE = "release";
  public static final String CREDENTIALS = "<user>:<password>";
  public static final String UAT_PLATFORM_CREDENTIALS = "<user>:<password>";
  public static final String MEDIA_PLATFORM_CREDENTIALS = "<user>:<password>";
  public static final String VERSION_NAME = "5.1.5033978";
}
